/*
 * Zeroes the start_mod, x_gui and y_gui capability fields, calling syncPlayerVariables after each
 * of the three writes, and then calls m_6915_ on a Player. An entity without the capability skips
 * the writes, but a Player still gets the final call.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TurnOnPlayerModProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 0;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.start_mod = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.x_gui = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.y_gui = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// This runs only after all three fields are already zero.
		if (entity instanceof Player _player) {
			_player.m_6915_();
		}
	}
}
