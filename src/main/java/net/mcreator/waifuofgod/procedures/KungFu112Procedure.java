/*
 * Returns true only when Kungfu_1_1 is exactly 2 and time_practice_bi_ky is positive. Missing keys
 * read as 0, which gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class KungFu112Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if ((entity.getPersistentData().getDouble("Kungfu_1_1") == 2) && (entity.getPersistentData().getDouble("time_practice_bi_ky") > 0)) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
