/*
 * Raises the player's ability_6 capability value by 20 per call, but only once the persistent
 * ability_6 value is at least 1 and while the capability value stays below forty times that
 * persistent value.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class Increase6AbilityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean ability = false;
		// The first test blocks fractional levels such as 0.5, which would otherwise allow one
		// step toward a cap of 20. With ability_6 = 2 the cap is 80: 0, 20, 40, 60, 80, then no
		// more.
		if (entity.getPersistentData().m_128459_("ability_6") >= 1 && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_6 < entity.getPersistentData().m_128459_("ability_6") * 40) {
			double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_6 + 20;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ability_6 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
