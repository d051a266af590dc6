/*
 * Lowers the player's ability_3 by 1 and syncs the new value, but only while the value is above 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class DecreaseAbility3Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean ability = false;
		// Only the old value is checked, so a positive whole number steps down to exactly 0, while
		// 0.5 becomes -0.5 and then stays there. An entity without the capability reads a default
		// object, and nothing is written for it.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_3 > 0) {
			{
				double _setval = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_3 - 1);
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ability_3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
