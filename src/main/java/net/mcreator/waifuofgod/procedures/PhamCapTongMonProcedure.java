/*
 * Builds the "Sect Rank" text for the caller. It scans every player in the world for someone with
 * the same name_tong_mon whose level_chuc_vu is 1. If one is found, it reads the caller's own
 * level_tong_mon and picks a tier name from thresholds that triple at each step. If no such player
 * is in the world, the level stays 0 and the lowest tier is returned.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.ArrayList;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PhamCapTongMonProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		String chuc_vu = "";
		double level_tong_mon = 0;
		// A copy of the player list is iterated. The caller is included, so a caller with
		// level_chuc_vu 1 always satisfies the check. Two players with equal empty sect names also
		// match.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon
					.equals((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon)
					&& (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level_chuc_vu == 1.0) {
				// The value comes from the caller, not from the matched player.
				level_tong_mon = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level_tong_mon;
			}
		}
		// The bounds go 1000, 3000, 9000, 27000, 81000, 243000, 729000, each three times the last.
		// A level of 5000 falls in (3000, 9000] and gives Cao Phẩm. Zero or negative levels give
		// Hạ Phẩm.
		if (level_tong_mon <= 1000) {
			chuc_vu = "§a§oHạ Phẩm Tông Môn";
		} else if (level_tong_mon > 1000 && level_tong_mon <= 3000) {
			chuc_vu = "§b§oTrung Phẩm Tông Môn";
		} else if (level_tong_mon > 3000 && level_tong_mon <= 9000) {
			chuc_vu = "§d§oCao Phẩm Tông Môn";
		} else if (level_tong_mon > 9000 && level_tong_mon <= 27000) {
			chuc_vu = "§6§oThượng Phẩm Tông Môn";
		} else if (level_tong_mon > 27000 && level_tong_mon <= 81000) {
			chuc_vu = "§4§oHuyền Phẩm Tông Môn";
		} else if (level_tong_mon > 81000 && level_tong_mon <= 243000) {
			chuc_vu = "§c§oTiên Phẩm Tông Môn";
		} else if (level_tong_mon > 243000 && level_tong_mon <= 729000) {
			chuc_vu = "§e§oThánh Phẩm Tông Môn";
		} else if (level_tong_mon > 729000) {
			chuc_vu = "§c§o§lThần Phẩm Tông Môn";
		}
		return "§f§lSect Rank:§r " + chuc_vu;
	}
}
