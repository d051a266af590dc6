/*
 * Returns true only when the entity's guide_entity value is exactly 3, and false otherwise,
 * including for a null entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class LoiVuTienTuImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().getDouble("guide_entity") == 3) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
