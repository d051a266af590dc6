/*
 * Builds a recommended-realm line from the world's difficulty. Peaceful reports the event as
 * concluded, and easy, normal and hard recommend above 500, 600 and 700 levels.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.Difficulty;
import net.minecraft.world.level.LevelAccessor;

public class RequireRealmUMinhProcedure {
	public static String execute(LevelAccessor world) {
		String text1 = "";
		if (world.m_46791_() == Difficulty.PEACEFUL) {
			text1 = "(The event has been concluded)";
		} else if (world.m_46791_() == Difficulty.EASY) {
			text1 = "Higher 500 Levels";
		} else if (world.m_46791_() == Difficulty.NORMAL) {
			text1 = "Higher 600 Levels";
		} else if (world.m_46791_() == Difficulty.HARD) {
			text1 = "Higher 700 Levels";
		}
		// The § codes are Minecraft text formatting, and this prefix is returned even when text1
		// stays empty.
		return "§7Recommended Cultivation Realm: §f" + text1;
	}
}
