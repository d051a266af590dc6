/*
 * Returns true when "guide_entity" is 0 through 2 inclusive or exactly 16. A missing key reads as
 * 0 and so gives true.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ConditionButtonPhaseProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean condition = false;
		// && binds tighter than ||, so the range test and the == 16 test are alternatives.
		if (entity.getPersistentData().getDouble("guide_entity") >= 0 && entity.getPersistentData().getDouble("guide_entity") <= 2 || entity.getPersistentData().getDouble("guide_entity") == 16) {
			condition = true;
		} else {
			condition = false;
		}
		return condition;
	}
}
