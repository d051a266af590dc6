/*
 * Lowers the entity's player-variable ability_5 by 0.3 and syncs it, but only while the value is
 * above zero; a null entity or a missing capability changes nothing.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class DecreaseAbility5Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean ability = false;
		// The value is only tested to be positive, not clamped, so 0.2 becomes -0.1, and later
		// calls then leave it there.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_5 > 0.0) {
			{
				double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_5 - 0.3;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ability_5 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
