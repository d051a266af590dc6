/*
 * Returns true only when the bi ky check gives back the tinh_than_cong_kich_2 key unchanged and
 * the player's logic_tinh_than_cong_kich toggle is on; a null entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class TinhThanCongKichOn2Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic_tt = false;
		// The toggle is the same flag the key-press handler flips; with no capability attached, a
		// fresh PlayerVariables supplies the value.
		if (CheckBiKyProcedure.execute(entity, "tinh_than_cong_kich_2").equals("tinh_than_cong_kich_2") && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).logic_tinh_than_cong_kich == true) {
			logic_tt = true;
		} else {
			logic_tt = false;
		}
		return logic_tt;
	}
}
