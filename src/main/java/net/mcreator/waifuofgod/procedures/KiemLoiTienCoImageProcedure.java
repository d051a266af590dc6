/*
 * Returns true only when the entity's persistent data holds exactly 5 under guide_entity; a null
 * entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class KiemLoiTienCoImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().m_128459_("guide_entity") == 5) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
