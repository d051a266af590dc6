/*
 * Raises the player's ability_2 capability value by 10 per call while it is below ten times the
 * square of the persistent ability_1 value, then syncs the new value.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class Increase2AbilityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean ability = false;
		// The check is strict and the result is not clamped: with ability_1 = 3 the cap is 90, so
		// 85 becomes 95 and later calls change nothing.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_2 < Math.pow(entity.getPersistentData().m_128459_("ability_1"), 2) * 10) {
			double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_2 + 10;
			// If the capability is absent, the check above read a fresh default object and this
			// write is skipped.
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ability_2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
