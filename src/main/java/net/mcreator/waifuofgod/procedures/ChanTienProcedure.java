/*
 * Returns true when cultivate_level is above 1001 and at most 10000, so 1001 gives false and 10000
 * gives true.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class ChanTienProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean canh_gioi = false;
		// An entity without the capability is checked against a new default PlayerVariables
		// instead.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 10000
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 1001) {
			canh_gioi = true;
		} else {
			canh_gioi = false;
		}
		return canh_gioi;
	}
}
