/*
 * Returns true when persistent trung_name_tong_mon is nonzero; a missing key reads as 0, so it
 * gives false, as does a null entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class TrungtentongmonProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().m_128459_("trung_name_tong_mon") == 0) {
			logic = false;
		} else {
			logic = true;
		}
		return logic;
	}
}
