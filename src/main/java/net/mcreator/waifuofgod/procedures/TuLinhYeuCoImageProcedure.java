/*
 * Returns true only when the entity's guide_entity value is exactly 12; a null entity returns
 * false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class TuLinhYeuCoImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().getDouble("guide_entity") == 12) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
