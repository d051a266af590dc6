/*
 * Raises the player's ability_1 capability value by 5 per call while it is below ten times the
 * persistent value stored under the same key name, then syncs it.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class IncreaseabilityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean ability = false;
		// Example: with persistent ability_1 = 4 the cap is 40, so the value goes 35, 40 and then
		// stops; an overshoot such as 38 to 43 is possible because the result is not clamped.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_1 < entity.getPersistentData().m_128459_("ability_1") * 10) {
			double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_1 + 5;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ability_1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
