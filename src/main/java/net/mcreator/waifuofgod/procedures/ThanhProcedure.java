/*
 * Returns true when cultivate_level from the player-variables capability is above 1.000001E6 and
 * at most 1E7; a null entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class ThanhProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A missing capability falls back to a new PlayerVariables instance for both reads.
		if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1E7)
				&& (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level) > 1.000001E6)) {
			return true;
		} else {
			return false;
		}
	}
}
