/*
 * Returns the ability_5_logic flag from the entity's PLAYER_VARIABLES_CAPABILITY, falling back to
 * a newly constructed PlayerVariables when the capability is absent; a null entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class Ability5LogicTrueProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_5_logic)) {
			return true;
		} else {
			return false;
		}
	}
}
