/*
 * Returns true when the player's cultivate_level is above 900 and at most 1000, and false
 * otherwise.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class DoKiepProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean allow = false;
		// For example, 900 gives false, 901 and 1000 give true, and 1001 gives false. If the
		// capability is absent, a fresh default PlayerVariables is read instead.
		if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000) && ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 900)) {
			allow = true;
		} else {
			allow = false;
		}
		return allow;
	}
}
