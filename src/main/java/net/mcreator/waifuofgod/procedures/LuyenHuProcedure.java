/*
 * Tests whether an entity's cultivate_level lies in the range above 600 up to and including 700.
 * For example, 650 and 700 pass, while 600 fails.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class LuyenHuProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean p = false;
		// An entity without the capability is judged on a freshly built PlayerVariables, not on
		// stored data.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 700
				&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 600) {
			p = true;
		} else {
			p = false;
		}
		return p;
	}
}
