/*
 * Builds the energy-cost tooltip line for the esoteric art picked by the text_energy_bi_ky
 * selector, from 1 to 6. A branch applies only when CheckBiKyProcedure returns that art's key
 * unchanged for the entity, and its cost is derived from max_linh_thach in persistent data. A
 * positive selector that no branch matches gives the not-unlocked message, while zero, a negative
 * selector or a null entity gives an empty string.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class EnergyBiKyProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String energy = "";
		String energy_1 = "";
		if (CheckBiKyProcedure.execute(entity, "anh_bo_tri_gioi_1").equals("anh_bo_tri_gioi_1") && entity.getPersistentData().m_128459_("text_energy_bi_ky") == 1) {
			// DecimalFormat "##.##" keeps at most two decimals: max_linh_thach 100 with num1_bi_ky
			// 3 shows 33.33.
			energy_1 = ((("Required SIE Energy: ") + new DecimalFormat("##.##").format((entity.getPersistentData().m_128459_("max_linh_thach") / entity.getPersistentData().m_128459_("num1_bi_ky"))))
					+ " / Per Activation");
		} else if (CheckBiKyProcedure.execute(entity, "tinh_than_cong_kich_1").equals("tinh_than_cong_kich_1") && entity.getPersistentData().m_128459_("text_energy_bi_ky") == 2) {
			// This branch uses a fixed divisor, so max_linh_thach 200 shows 100.
			energy_1 = (("Required SIE Energy: ") + new DecimalFormat("##.##").format((entity.getPersistentData().m_128459_("max_linh_thach") / 2d))) + " / Per Activation";
		} else if (CheckBiKyProcedure.execute(entity, "nhat_quyen_huy_thien_1").equals("nhat_quyen_huy_thien_1") && entity.getPersistentData().m_128459_("text_energy_bi_ky") == 3) {
			energy_1 = ((("Required SIE Energy: ") + new DecimalFormat("##.##").format((entity.getPersistentData().m_128459_("max_linh_thach") / entity.getPersistentData().m_128459_("num2_bi_ky"))))
					+ " / Per Magic Circle");
		} else if (CheckBiKyProcedure.execute(entity, "loi_quang_don_1").equals("loi_quang_don_1") && entity.getPersistentData().m_128459_("text_energy_bi_ky") == 4) {
			energy_1 = (("Required SIE Energy: ") + new DecimalFormat("##.##").format((entity.getPersistentData().m_128459_("max_linh_thach") / 4d))) + " / Per Move";
		} else if (CheckBiKyProcedure.execute(entity, "thien_kiem_tru_diet_1").equals("thien_kiem_tru_diet_1") && entity.getPersistentData().m_128459_("text_energy_bi_ky") == 5) {
			// With max_linh_thach 200 this shows 50, and the per-tick branch below shows 3.
			energy_1 = (("Required SIE Energy: ") + new DecimalFormat("##.##").format((entity.getPersistentData().m_128459_("max_linh_thach") * 0.25))) + " / Per Up Level";
		} else if (CheckBiKyProcedure.execute(entity, "linh_quang_giap_1").equals("linh_quang_giap_1") && entity.getPersistentData().m_128459_("text_energy_bi_ky") == 6) {
			energy_1 = (("Required SIE Energy: ") + new DecimalFormat("##.##").format((entity.getPersistentData().m_128459_("max_linh_thach") * 0.015))) + " / Per Tick";
		} else if (entity.getPersistentData().m_128459_("text_energy_bi_ky") > 0) {
			// Selectors above 6 also reach this message.
			energy_1 = ("This \u00A7eB\u00ED K\u1EF9 - Esoteric Art \u00A7r") + "is not unlocked yet";
		}
		return energy_1;
	}
}
