/*
 * Returns true only when the entity's persistent data holds 8 under "guide_entity"; a null entity
 * gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class LietDiemKiemCoImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().m_128459_("guide_entity") == 8) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
