/*
 * Flips the ability_7_logic flag in the entity's PLAYER_VARIABLES_CAPABILITY and calls
 * syncPlayerVariables after the write. The read falls back to a new PlayerVariables, but both
 * writes go through ifPresent, so an entity without the capability is left unchanged.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class Ability7LogicProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_7_logic)) {
			{
				boolean _setval = (false);
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ability_7_logic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				boolean _setval = (true);
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ability_7_logic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
