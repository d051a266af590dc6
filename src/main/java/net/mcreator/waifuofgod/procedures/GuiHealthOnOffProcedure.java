/*
 * Flips the health_gui flag in the player's variables capability and syncs the new value.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class GuiHealthOnOffProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without the capability, the read falls back to a new default PlayerVariables and neither
		// ifPresent call runs, so nothing changes.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).health_gui) {
			boolean _setval = false;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.health_gui = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else {
			boolean _setval = true;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.health_gui = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
