/*
 * Returns true when the cultivate_level in the entity's player-variables capability is above 10
 * and at most 100, and returns false for a null entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class KhaiLinhProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean allow = false;
		// The capability is read twice, and each read falls back to a new PlayerVariables if it is
		// absent. At the bounds, 10 gives false, 11 and 100 give true, and 101 gives false.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 100
				&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 10) {
			allow = true;
		} else {
			allow = false;
		}
		return allow;
	}
}
