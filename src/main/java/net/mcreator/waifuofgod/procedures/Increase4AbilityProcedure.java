/*
 * Raises the player's ability_4 capability value by 0.5 per call while it is below half the
 * persistent ability_4 value, then syncs it.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class Increase4AbilityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean ability = false;
		// Example: with ability_4 = 3 the cap is 1.5, so the value goes 0, 0.5, 1.0, 1.5 and then
		// stays. A cap of 0 or less blocks every step.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_4 < entity.getPersistentData().m_128459_("ability_4") * 0.5) {
			double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_4 + 0.5;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ability_4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
