/*
 * Returns true when the entity's thien_phe_the player variable is at least 500, such as 500 giving
 * true and 499 false; a missing capability is read through a fresh default PlayerVariables, and a
 * null entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class LogicPheLinhTienTheProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if ((((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).thien_phe_the) >= 500)) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
