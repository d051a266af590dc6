/*
 * Adds 5 to the player's x_gui capability value and then calls syncPlayerVariables. The fallback
 * PlayerVariables only feeds the read; the write happens only when the capability is present.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class RIGHTBUTTONProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).x_gui + 5);
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.x_gui = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
