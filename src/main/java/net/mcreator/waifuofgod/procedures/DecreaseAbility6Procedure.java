/*
 * Lowers the player-variable ability_6 by 20 and syncs it, but only while it stays above a floor
 * set by the entity's persistent-data number under the same key ability_6.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class DecreaseAbility6Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean ability = false;
		// The floor is 640 minus 40 times the persistent number, which must be at least 1. For
		// example, with 2 the floor is 560, so 570 drops to 550 and the next call stops.
		if (entity.getPersistentData().m_128459_("ability_6") >= 1.0 && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_6 > (640.0 - entity.getPersistentData().m_128459_("ability_6") * 40.0)) {
			{
				double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_6 - 20.0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ability_6 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
