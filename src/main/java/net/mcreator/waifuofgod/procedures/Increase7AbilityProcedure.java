/*
 * Raises the player's ability_7 capability value by 10 per call while it is below twenty times the
 * persistent ability_1 value (not ability_7), then syncs it.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class Increase7AbilityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean ability = false;
		// Example: with ability_1 = 2 the cap is 40, so 35 becomes 45, overshooting the cap, and
		// further calls do nothing.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_7 < entity.getPersistentData().m_128459_("ability_1") * 20) {
			double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_7 + 10;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ability_7 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
