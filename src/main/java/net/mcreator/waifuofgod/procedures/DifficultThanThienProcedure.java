/*
 * Builds a status line that describes the spatial gate event for the world's current difficulty,
 * with § colour codes giving a grey label and white text; PEACEFUL reports the event as concluded.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.Difficulty;
import net.minecraft.world.level.LevelAccessor;

public class DifficultThanThienProcedure {
	public static String execute(LevelAccessor world) {
		String ds = "";
		if (world.m_46791_() == Difficulty.PEACEFUL) {
			ds = "(The event has been concluded)";
		} else if (world.m_46791_() == Difficulty.EASY) {
			ds = "From 1 to 4 spatial gates with sizes 1 - 3";
		} else if (world.m_46791_() == Difficulty.NORMAL) {
			ds = "From 1 to 3 spatial gates with sizes 2 - 4";
		} else if (world.m_46791_() == Difficulty.HARD) {
			ds = "From 1 to 2 spatial gates with sizes 3 - 5";
		}
		return (("\u00A77Current Difficulty: \u00A7f") + ds);
	}
}
