/*
 * Lowers the player's ability_1 by 5 and syncs the new value, but only while the value is above 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class DecreaseAbility1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean ability = false;
		// Only the old value is checked, so 3 becomes -2 and then stays there on later calls. An
		// entity without the capability reads a default object, and nothing is written for it.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_1 > 0) {
			{
				double _setval = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_1 - 5);
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ability_1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
