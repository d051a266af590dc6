/*
 * Reads the player's capability variables, falling back to a freshly built PlayerVariables when
 * the capability is absent, and returns true when "name_tong_mon" is not empty.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class StartCreateTongMonProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon.equals("")) {
			logic = false;
		} else {
			logic = true;
		}
		return logic;
	}
}
