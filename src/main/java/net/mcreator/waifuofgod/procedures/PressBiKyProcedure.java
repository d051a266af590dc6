/*
 * Returns the activation-key hint for the technique that text_energy_bi_ky selects, where values 1
 * to 6 each map to one technique id; it returns "" when there is no match or the entity is null.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class PressBiKyProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String text1 = "";
		String text2 = "";
		// A hint is returned only when text_energy_bi_ky equals an entry's number and
		// CheckBiKyProcedure returns that entry's id. For example, value 4 with loi_quang_don_1
		// confirmed gives "Double Click W/S/A/D"; the checks run in order and stop at the first
		// match.
		if (CheckBiKyProcedure.execute(entity, "anh_bo_tri_gioi_1").equals("anh_bo_tri_gioi_1") && entity.getPersistentData().m_128459_("text_energy_bi_ky") == 1) {
			text1 = "Activation Key: A / W / S / D / B / Space / Shift / Left-Click / Right-Click";
		} else if (CheckBiKyProcedure.execute(entity, "tinh_than_cong_kich_1").equals("tinh_than_cong_kich_1") && entity.getPersistentData().m_128459_("text_energy_bi_ky") == 2) {
			text1 = "Activation Key: Shift + Double Left-Click";
		} else if (CheckBiKyProcedure.execute(entity, "nhat_quyen_huy_thien_1").equals("nhat_quyen_huy_thien_1") && entity.getPersistentData().m_128459_("text_energy_bi_ky") == 3) {
			text1 = "Activation Key: Hold Right-Click";
		} else if (CheckBiKyProcedure.execute(entity, "loi_quang_don_1").equals("loi_quang_don_1") && entity.getPersistentData().m_128459_("text_energy_bi_ky") == 4) {
			text1 = "Activation Key: Double Click W/S/A/D";
		} else if (CheckBiKyProcedure.execute(entity, "thien_kiem_tru_diet_1").equals("thien_kiem_tru_diet_1") && entity.getPersistentData().m_128459_("text_energy_bi_ky") == 5) {
			text1 = "Activation Key: Weapons in the main hand + Hold Mid-Mouse";
		} else if (CheckBiKyProcedure.execute(entity, "linh_quang_giap_1").equals("linh_quang_giap_1") && entity.getPersistentData().m_128459_("text_energy_bi_ky") == 6) {
			text1 = "Activation Key: Take Damage";
		} else if (entity.getPersistentData().m_128459_("text_energy_bi_ky") > 0) {
			text1 = "";
		}
		return text1;
	}
}
