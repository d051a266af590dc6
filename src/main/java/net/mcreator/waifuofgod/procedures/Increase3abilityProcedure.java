/*
 * Raises the player's ability_3 capability value by 1 per call while it is below the square of the
 * persistent ability_3 value, then syncs it.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class Increase3abilityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean ability = false;
		// Example: with persistent ability_3 = 4 the cap is 16, so the value climbs 0, 1, …, 16
		// and stops there. A missing capability reads as defaults and nothing is written.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_3 < Math.pow(entity.getPersistentData().m_128459_("ability_3"), 2)) {
			double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_3 + 1;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ability_3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
