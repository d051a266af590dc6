/*
 * Returns true only when the entity's cultivate_level, read from the player-variables capability,
 * is above 1.00000001E8 and at most 1.05E9; a null entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class ThanProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// An entity without the capability is checked against a fresh PlayerVariables instance.
		if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1.05E9)
				&& (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level) > 1.00000001E8)) {
			return true;
		} else {
			return false;
		}
	}
}
