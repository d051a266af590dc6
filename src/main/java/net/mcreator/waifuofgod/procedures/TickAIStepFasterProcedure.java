/*
 * Returns true only when the world's game time is a multiple of 5, so it holds once every 5 ticks,
 * for example at 10 but not 12.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.level.LevelAccessor;

public class TickAIStepFasterProcedure {
	public static boolean execute(LevelAccessor world) {
		boolean logic = false;
		if (world.getLevelData().getGameTime() % 5 == 0) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
