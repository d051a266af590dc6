/*
 * Returns true when the entity's cultivate_level is above 1050000000, and false for a null entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class HonNguyenThanDeLevelProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// An entity without the capability is checked against a new PlayerVariables. The test is
		// strict, so a level of exactly 1050000000 gives false.
		return (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level) > 1050000000;
	}
}
