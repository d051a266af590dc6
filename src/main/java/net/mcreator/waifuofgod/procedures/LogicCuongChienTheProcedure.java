/*
 * Returns true when the player's cuong_chien_the reaches 9000, the highest of the three
 * cuong_chien_the thresholds. A null entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class LogicCuongChienTheProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		// Without the capability, the value is read from a newly built PlayerVariables.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cuong_chien_the >= 9000) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
