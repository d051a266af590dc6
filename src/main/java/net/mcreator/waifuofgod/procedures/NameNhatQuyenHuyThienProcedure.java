/*
 * Returns the Nhất Quyền Hủy Thiên label followed by the highest tier, 4 down to 1, for which
 * CheckBiKyProcedure returns its own key. If none match, the text ends in a space with no number.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class NameNhatQuyenHuyThienProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String name = "";
		// Because the order is descending, an entity holding tiers 2 and 4 is shown as 4.
		if (CheckBiKyProcedure.execute(entity, "nhat_quyen_huy_thien_4").equals("nhat_quyen_huy_thien_4")) {
			name = "4";
		} else if (CheckBiKyProcedure.execute(entity, "nhat_quyen_huy_thien_3").equals("nhat_quyen_huy_thien_3")) {
			name = "3";
		} else if (CheckBiKyProcedure.execute(entity, "nhat_quyen_huy_thien_2").equals("nhat_quyen_huy_thien_2")) {
			name = "2";
		} else if (CheckBiKyProcedure.execute(entity, "nhat_quyen_huy_thien_1").equals("nhat_quyen_huy_thien_1")) {
			name = "1";
		}
		return "§dNhất Quyền Hủy Thiên " + name;
	}
}
