/*
 * Builds a status line for the world's current difficulty, mapping each of the four difficulty
 * levels to a fixed description.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.Difficulty;
import net.minecraft.world.level.LevelAccessor;

public class DifficultUMinhProcedure {
	public static String execute(LevelAccessor world) {
		String text1 = "";
		if (world.m_46791_() == Difficulty.PEACEFUL) {
			text1 = "(The event has been concluded)";
		} else if (world.m_46791_() == Difficulty.EASY) {
			text1 = "From 1 to 3 spatial gates / 15s";
		} else if (world.m_46791_() == Difficulty.NORMAL) {
			text1 = "From 2 to 4 spatial gates / 15s";
		} else if (world.m_46791_() == Difficulty.HARD) {
			text1 = "From 3 to 5 spatial gates / 15s";
		}
		return "\u00A77Current Difficulty: \u00A7f" + text1;
	}
}
