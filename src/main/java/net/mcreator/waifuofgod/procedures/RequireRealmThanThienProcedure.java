/*
 * Builds the recommended-level tooltip line from the world difficulty: peaceful reports the event
 * as concluded, while easy, normal and hard give rising level thresholds, shown in white after a
 * gray label.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.Difficulty;
import net.minecraft.world.level.LevelAccessor;

public class RequireRealmThanThienProcedure {
	public static String execute(LevelAccessor world) {
		String text1 = "";
		if (world.m_46791_() == Difficulty.PEACEFUL) {
			text1 = "(The event has been concluded)";
		} else if (world.m_46791_() == Difficulty.EASY) {
			text1 = "Higher 500 Levels";
		} else if (world.m_46791_() == Difficulty.NORMAL) {
			text1 = "Higher 1001 Levels";
		} else if (world.m_46791_() == Difficulty.HARD) {
			text1 = "Higher 10001 Levels";
		}
		return (("§7Recommended Cultivation Realm: §f" + text1));
	}
}
