/*
 * Resets a player's mod setup state. It writes start_mod -1, x_gui 2000 and y_gui 2000 into the
 * player-variables capability, syncing after each write, and then calls m_6915_ on players.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetPlayerModProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Each block syncs right after its own write, so three syncs go out. An entity without
			// the capability gets no write, because ifPresent skips it.
			double _setval = -1;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.start_mod = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 2000;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.x_gui = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 2000;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.y_gui = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
