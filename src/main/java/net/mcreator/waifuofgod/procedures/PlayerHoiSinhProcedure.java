/*
 * Resets the player's progress state: the five shout flags and God_Set become false,
 * cultivate_level becomes 0, and recovery_linh_thach in persistent data is zeroed. Each capability
 * field is written in its own ifPresent block, which calls syncPlayerVariables right after the
 * write, so seven syncs go out per call. When the entity has no capability, only the
 * persistent-data value changes. With cultivate_level at 0, the shield condition in the gear tick
 * no longer holds.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class PlayerHoiSinhProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// The value sits in a local so the lambda can capture it as effectively final.
			boolean _setval = false;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.shout1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.shout2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.shout3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.shout4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.shout5 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.God_Set = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// cultivate_level is a double field, so the reset value is a double 0.
			double _setval = 0;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.cultivate_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// This runs outside the capability blocks, so it applies whether or not the capability
		// exists.
		entity.getPersistentData().m_128347_("recovery_linh_thach", 0);
	}
}
