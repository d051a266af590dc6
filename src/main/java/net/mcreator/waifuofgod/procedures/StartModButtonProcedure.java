package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Starts the mod for the player from the introduction: start_mod becomes 1, the value
 * ShowGuiStartModProcedure stores for a player who runs the mod (SetPlayerModProcedure stores -1 to turn
 * it off, TurnOnPlayerModProcedure 0 to show the start again), and the write is synced.
 */
public class StartModButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 1;
			// Without the capability, nothing is written or synced. The sync sends the new value
			// to the player's client.
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.start_mod = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
