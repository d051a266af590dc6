/*
 * Returns true only when CheckBiKyProcedure returns "tinh_than_cong_kich_1" and the player
 * capability's logic_tinh_than_cong_kich flag is set; an entity without the capability is checked
 * against a newly made PlayerVariables.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class TinhThanCongKichOn1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (CheckBiKyProcedure.execute(entity, "tinh_than_cong_kich_1").equals("tinh_than_cong_kich_1")
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).logic_tinh_than_cong_kich == true) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
