/*
 * Builds the line telling how much sect level remains before the next rank. The sect level is
 * found the same way as for the level display: the caller's level_tong_mon counts only if a player
 * of the same sect holds level_chuc_vu 1, else it is 0.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.ArrayList;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CapToConLaiProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null) return "";
		String chuc_vu = "";
		double cap_do = 0;
		double level_tong_mon = 0;
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon
					.equals((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon)) {
				if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level_chuc_vu == 1) {
					level_tong_mon = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level_tong_mon;
				}
			}
		}
		// Above the last tier, 729000, no further rank exists, so a fixed message replaces the
		// remainder.
		if (level_tong_mon > 729000) {
			chuc_vu = "\u00a7f\u00a7o-{ The sect has reached the highest rank }-";
		} else {
			// Tiers triple from 1000 up to 729000, and the target is the smallest tier at or above
			// the level. For example, 5000 picks 9000 and shows 4000 remaining, exactly 9000 shows
			// 0, and a level of 0 or below targets 1000.
			if (level_tong_mon <= 1000) {
				cap_do = 1000;
			} else if (level_tong_mon > 1000 && level_tong_mon <= 3000) {
				cap_do = 3000;
			} else if (level_tong_mon > 3000 && level_tong_mon <= 9000) {
				cap_do = 9000;
			} else if (level_tong_mon > 9000 && level_tong_mon <= 27000) {
				cap_do = 27000;
			} else if (level_tong_mon > 27000 && level_tong_mon <= 81000) {
				cap_do = 81000;
			} else if (level_tong_mon > 81000 && level_tong_mon <= 243000) {
				cap_do = 243000;
			} else if (level_tong_mon > 243000 && level_tong_mon <= 729000) {
				cap_do = 729000;
			}
			chuc_vu = ("\u00a7f\u00a7o-{ Remaining level required to rank up the sect: " + (new DecimalFormat("##.#")).format(cap_do - level_tong_mon) + " }-");
		}
		return chuc_vu;
	}
}
