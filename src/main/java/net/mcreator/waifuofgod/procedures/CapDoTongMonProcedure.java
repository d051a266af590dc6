/*
 * Builds the sect-level line shown to a player. It scans every player in the world. When one
 * shares the caller's name_tong_mon and has level_chuc_vu 1, the caller's own level_tong_mon is
 * shown; otherwise 0 is shown.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.ArrayList;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CapDoTongMonProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null) return "";
		String chuc_vu = "";
		double level_tong_mon = 0;
		// Iterates over a copy of the player list. An entity without the capability falls back to
		// a default PlayerVariables.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon
					.equals((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon)) {
				if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level_chuc_vu == 1) {
					level_tong_mon = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level_tong_mon;
				}
			}
		}
		// "##.#" keeps at most one decimal and drops a trailing .0, so 3.0 shows as 3 and 12.34 as
		// 12.3.
		return (("\u00a7f\u00a7lSect Level:\u00a7f " + (new DecimalFormat("##.#")).format(level_tong_mon)));
	}
}
