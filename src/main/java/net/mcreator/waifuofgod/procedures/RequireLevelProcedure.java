/*
 * Turns the numeric stage stored under image_canh_gioi in the entity's persistent data into a text
 * label giving that stage's level range. Values are matched exactly. 0, a null entity and any
 * value without a branch all give an empty string.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class RequireLevelProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Level keeps this empty default when no branch matches.
		String Level = "";
		// Stage 17 is checked first and maps to the lowest range, 11 - 100, while stages 1 to 16
		// cover the ranges from 101 upward in order.
		if (entity.getPersistentData().m_128459_("image_canh_gioi") == 17) {
			Level = "Levels: 11 - 100";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 1) {
			Level = "Levels: 101 - 200";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 2) {
			Level = "Levels: 201 - 300";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 3) {
			Level = "Levels: 301 - 400";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 4) {
			Level = "Levels: 401 - 500";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 5) {
			Level = "Levels: 501 - 600";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 6) {
			Level = "Levels: 601 - 700";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 7) {
			Level = "Levels: 701 - 800";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 8) {
			Level = "Levels: 801 - 900";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 9) {
			Level = "Levels: 901 - 1001";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 10) {
			Level = "Levels: 1002 - 10000";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 11) {
			Level = "Levels: 10001 - 100000";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 12) {
			Level = "Levels: 100000 - 1000001";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 13) {
			Level = "Levels: 1000002 - 10000000";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 14) {
			Level = "Levels: 10000001 - 100000000";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 15) {
			Level = "Levels: 100000001 - 1000000000";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 16) {
			Level = "Levels: 1000000000 - 1100000000";
		} else if (entity.getPersistentData().m_128459_("image_canh_gioi") == 0) {
			Level = "";
		}
		return Level;
	}
}
