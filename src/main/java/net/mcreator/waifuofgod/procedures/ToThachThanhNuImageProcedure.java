/*
 * Reports true only when "guide_entity" is 16 and "guide_entity_phase" is 0, and false in every
 * other case.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ToThachThanhNuImageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean ret = false;
		if (entity.getPersistentData().getDouble("guide_entity") == 16 && entity.getPersistentData().getDouble("guide_entity_phase") == 0) {
			ret = true;
		} else {
			ret = false;
		}
		return ret;
	}
}
