/*
 * Reports whether the player's cultivate_level is above 700 and at most 800: 800 gives true, 700
 * gives false, and a null entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class HopTheProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean allow = false;
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY,null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 800.0 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY,null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 700.0) {
			allow = true;
		} else {
			allow = false;
		}
		return allow;
	}
}
