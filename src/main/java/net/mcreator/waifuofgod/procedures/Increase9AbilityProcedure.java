/*
 * Raises the player's ability_9 capability value by 4 per call while persistent ability_1 is
 * positive and the value is below three times the square of one more than ability_1.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class Increase9AbilityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean ability = false;
		// The ability_1 > 0 test is needed because ability_1 = 0 would still give a cap of 3. With
		// ability_1 = 1 the cap is 12: 0, 4, 8, 12, then it stops.
		if (entity.getPersistentData().m_128459_("ability_1") > 0
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_9 < Math.pow(entity.getPersistentData().m_128459_("ability_1") + 1, 2) * 3) {
			double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_9 + 4;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ability_9 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
