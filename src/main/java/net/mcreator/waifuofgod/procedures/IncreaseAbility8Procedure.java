/*
 * Raises the player's ability_8 capability value by 5 per call while it is below ten times the
 * persistent ability_6 value, then syncs it.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class IncreaseAbility8Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean ability = false;
		// Example: with ability_6 = 3 the cap is 30, so 28 becomes 33 and later calls stop. A
		// missing capability reads as defaults and nothing is written.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_8 < (entity.getPersistentData().m_128459_("ability_6") + 0) * 10) {
			double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_8 + 5;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ability_8 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
