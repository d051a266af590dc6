/*
 * Raises the player's ability_5 capability value by 0.3 per call while it is below 0.3 times the
 * persistent ability_5 value, then syncs it.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class Increase5AbilityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean ability = false;
		// Example: with ability_5 = 2 the cap is 0.6, so the value goes 0, 0.3, 0.6 and stops. A
		// missing capability reads as defaults and nothing is written.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_5 < entity.getPersistentData().m_128459_("ability_5") * 0.3) {
			double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_5 + 0.3;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ability_5 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
