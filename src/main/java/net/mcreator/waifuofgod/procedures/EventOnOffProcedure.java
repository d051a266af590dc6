package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

// The settings screen's event button: switches the player's "event" flag, whose pause / resume icon the screen draws
// (EventPauseProcedure, EventResumeProcedure); while it is on, the world events leave the player out (WorldTickProcedure).
public class EventOnOffProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The new value is read before anything is written. When the capability is absent, a
		// default PlayerVariables is flipped, and ifPresent below then writes nothing.
		boolean _setval = !(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).event;
		entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.event = _setval;
			// Synced so the screen's pause and resume icon follows the new value.
			capability.syncPlayerVariables(entity);
		});
	}
}
