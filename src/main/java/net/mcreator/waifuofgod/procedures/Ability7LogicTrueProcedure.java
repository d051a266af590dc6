/*
 * Returns the entity's ability_7_logic flag, or false for a null entity; when the capability is
 * absent, the flag is read from a freshly built default PlayerVariables.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class Ability7LogicTrueProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_7_logic) {
			logic = (true);
		} else {
			logic = (false);
		}
		return logic;
	}
}
