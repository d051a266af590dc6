/*
 * Builds a cultivation-realm label for an entity from its persistent 'guide_entity' number and,
 * for some numbers, 'guide_entity_phase'. The number selects a realm name with § colour codes. The
 * result is prefixed with a bold white 'Cultivation Realm:' heading, except that a null entity
 * yields an empty string with no heading.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class CanhGioiEntitesProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String canh_gioi = "";
		// The code splits into the ranges 0–11 and 12–24, but only the whole values 0 to 16 have
		// labels. Anything else, including fractions, negatives and 17–24, leaves the name empty
		// and returns just the heading.
		if (entity.getPersistentData().m_128459_("guide_entity") >= 0 && entity.getPersistentData().m_128459_("guide_entity") <= 11) {
			if (entity.getPersistentData().m_128459_("guide_entity") == 0) {
				// For the numbers that depend on phase, 0 gives the first name, 1 gives the
				// second, and any other phase leaves the name empty.
				if (entity.getPersistentData().m_128459_("guide_entity_phase") == 0) {
					canh_gioi = "§b§oThái Ất Kim Tiên§2 Bát Tinh";
				} else if (entity.getPersistentData().m_128459_("guide_entity_phase") == 1) {
					canh_gioi = "§4§oThánh§0 Nhất Trọng";
				}
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 1) {
				if (entity.getPersistentData().m_128459_("guide_entity_phase") == 0) {
					canh_gioi = "§b§oThái Ất Kim Tiên§e Cửu Tinh";
				} else if (entity.getPersistentData().m_128459_("guide_entity_phase") == 1) {
					canh_gioi = "§4§oThánh§8 Nhị Trọng";
				}
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 2) {
				if (entity.getPersistentData().m_128459_("guide_entity_phase") == 0) {
					canh_gioi = "§5§oThiên Tiên§d Tứ Tinh";
				} else if (entity.getPersistentData().m_128459_("guide_entity_phase") == 1) {
					canh_gioi = "§5§oThiên Tiên§1 Ngũ Tinh";
				}
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 3) {
				canh_gioi = "§a§oChân Tiên§b Lục Tinh";
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 4) {
				canh_gioi = "§a§oChân Tiên";
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 5) {
				canh_gioi = "§a§oChân Tiên";
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 6) {
				canh_gioi = "§a§oChân Tiên";
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 7) {
				canh_gioi = "§dTrúc Cơ";
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 8) {
				canh_gioi = "§1Kim Đan";
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 9) {
				canh_gioi = "§dNguyên Anh";
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 10) {
				canh_gioi = "§dNguyên Anh";
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 11) {
				canh_gioi = "§9Hóa Thần";
			}
		} else if (entity.getPersistentData().m_128459_("guide_entity") >= 12 && entity.getPersistentData().m_128459_("guide_entity") <= 24) {
			if (entity.getPersistentData().m_128459_("guide_entity") == 12) {
				canh_gioi = "§dNguyên Anh";
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 13) {
				canh_gioi = "§9Hóa Thần";
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 14) {
				canh_gioi = "§1Luyện Hư";
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 15) {
				canh_gioi = "§1Luyện Hư";
			} else if (entity.getPersistentData().m_128459_("guide_entity") == 16) {
				// Value 16 repeats exactly the two labels of value 0, so both numbers give the
				// same string for the same phase.
				if (entity.getPersistentData().m_128459_("guide_entity_phase") == 0) {
					canh_gioi = "§b§oThái Ất Kim Tiên§2 Bát Tinh";
				} else if (entity.getPersistentData().m_128459_("guide_entity_phase") == 1) {
					canh_gioi = "§4§oThánh§0 Nhất Trọng";
				}
			}
		}
		// '§r' resets formatting so the realm's own colour codes apply after the heading; for
		// example, guide_entity 8 returns the heading followed by '§1Kim Đan'.
		return "§f§lCultivation Realm: §r" + canh_gioi;
	}
}
