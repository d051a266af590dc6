/*
 * Returns true when the entity's cultivate_level lies in the range above 500 up to 600 inclusive.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class HoaThanProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean allow = false;
		// The lower bound is exclusive and the upper inclusive, so 500 gives false and 600 gives
		// true. Without the capability, a fresh PlayerVariables is used, so the test runs on its
		// default cultivate_level.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 600
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 500) {
			allow = true;
		} else {
			allow = false;
		}
		return allow;
	}
}
