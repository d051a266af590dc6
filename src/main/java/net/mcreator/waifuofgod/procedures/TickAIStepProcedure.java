/*
 * Returns true only when the world's game time is a multiple of 10, so it holds once every 10
 * ticks, for example at 20 but not 25.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.level.LevelAccessor;

public class TickAIStepProcedure {
	public static boolean execute(LevelAccessor world) {
		boolean logic = false;
		if (world.getLevelData().getGameTime() % 10 == 0) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
