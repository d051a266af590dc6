/*
 * Builds a bold white "Name: " label followed by a fixed display name chosen by the persistent
 * guide_entity value, with § formatting codes colouring some of the names. Only the whole numbers
 * 0 to 16 pick a name. Any other value, such as 2.5, 17 to 24 or a negative number, leaves the
 * name empty, so only the label is returned. A null entity gets an empty string without the label.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class NameEntitesProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String name = "";
		// The range checks only split the chain into two groups. Matching inside each group is by
		// exact equality, so 2.5 passes this test but matches no branch.
		if ((entity.getPersistentData().m_128459_("guide_entity") >= 0) && (entity.getPersistentData().m_128459_("guide_entity") <= 11)) {
			if (entity.getPersistentData().m_128459_("guide_entity") == 0) {
				name = "§5§lHuyền Âm Thánh Nữ";
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 1) {
				name = "§b§lThiên Lôi Thánh Nữ";
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 2) {
				name = "§2Trấn Linh Chiến Vệ";
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 3) {
				name = "§eLôi Vũ Tiên Tử";
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 4) {
				name = "Tử Điện Huyễn Ảnh";
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 5) {
				name = "Kiếm Lôi Tiên Cơ";
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 6) {
				name = "Thiết Lôi Chiến Nữ";
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 7) {
				name = "Thiết Kiếm Tiểu Nữ";
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 8) {
				name = "Hồng Anh Kiếm Nữ";
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 9) {
				name = "Bách Hoa Kiếm Cơ";
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 10) {
				name = "Huyền Phong Kiếm Nữ";
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 11) {
				name = "Kiếm Vân Huyền Nữ";
			}
		} else if ((entity.getPersistentData().m_128459_("guide_entity") >= 12) && (entity.getPersistentData().m_128459_("guide_entity") <= 24)) {
			if (entity.getPersistentData().m_128459_("guide_entity") == 12) {
				name = "Tử Linh Yêu Cơ";
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 13) {
				name = "Vô Hoa Ma Cơ";
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 14) {
				name = "U Linh Huyễn Vũ";
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 15) {
				name = "Hàn Vân Tử";
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 16) {
				name = "§a§lTố Thạch Thánh Nữ";
			}
		}
		// §r resets formatting after the label, so each name shows only its own codes, or plain
		// text if it has none.
		return "§f§lName: §r" + name;
	}
}
