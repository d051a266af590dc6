/*
 * Lowers the entity's player-variable ability_7 by 10 and syncs it, but only while the value is
 * above zero; a null entity or a missing capability changes nothing.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class DecreaseAbility7Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean ability = false;
		// The value is only tested to be positive, not clamped, so 5 becomes -5, and later calls
		// then leave it there.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_7 > 0.0) {
			{
				double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_7 - 10.0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ability_7 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
