/*
 * Turns the chuc_vu_waifu value in the entity's persistent data into a description of the waifu's
 * function: 1, 2 and 3 each map to a sentence, and any other value gives an empty string.
 * ChucVuDaoHuuProcedure, ChucVuTruongLaoProcedure and ChucVuDeTuProcedure write these values.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ChucVuCuaWaifuProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String chuc_nang = "";
		if (entity.getPersistentData().m_128459_("chuc_vu_waifu") == 1) {
			chuc_nang = "Chức năng: Có nhiệm vụ như một người bạn đồng hành, sẽ đi theo bạn và tấn công mục tiêu mà bạn đánh";
		} else if (entity.getPersistentData().m_128459_("chuc_vu_waifu") == 2) {
			chuc_nang = "Chức năng: Có nhiệm vụ trông coi các khu vực của Tông Môn, thường ở một vị trí nhất định nếu được đặt vị trí";
		} else if (entity.getPersistentData().m_128459_("chuc_vu_waifu") == 3) {
			chuc_nang = "Chức năng: Có nhiệm vụ là giúp thu thập tài nguyên cho Tông Môn";
		} else if (entity.getPersistentData().m_128459_("chuc_vu_waifu") == 0) {
			chuc_nang = "";
		}
		return chuc_nang;
	}
}
