/*
 * Lowers the entity's player-variable ability_8 by 5 and syncs it, but only while the value is
 * above zero; a null entity or a missing capability changes nothing.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class DecreaseAbility8Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean ability = false;
		// The int literal 0 is promoted to double. The value is not clamped, so 3 becomes -2, and
		// later calls then leave it there.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_8 > 0) {
			{
				double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_8 - 5.0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ability_8 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
