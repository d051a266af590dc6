/*
 * Lowers y_gui in the entity's player-variables capability by 5 and syncs it to the entity; when
 * the capability is absent, ifPresent does nothing and no value changes.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class UPBUTTONProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).y_gui - 5;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.y_gui = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
