/*
 * Returns true when the player's thien_phe_the reaches 9000, above the 3000 check in
 * LogicPheLinhThanhTheProcedure. A null entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class LogicPheLinhThanTheProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		// Without the capability, the value is read from a newly built PlayerVariables.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).thien_phe_the >= 9000) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
