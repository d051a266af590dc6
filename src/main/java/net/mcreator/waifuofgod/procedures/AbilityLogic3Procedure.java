/*
 * Flips the entity's ability_3_logic flag, so a stored true becomes false and a stored false
 * becomes true, then calls syncPlayerVariables on the entity after the write. A null entity is
 * ignored.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class AbilityLogic3Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean logic = false;
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_3_logic) {
			{
				boolean _setval = false;
				// ifPresent skips both the write and the sync when the capability is absent; in
				// that case the check above read a default PlayerVariables instead.
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ability_3_logic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				boolean _setval = true;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ability_3_logic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
