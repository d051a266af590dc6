/*
 * Allows the step only when the capability's cultivate_level lies in (400, 500]: 450 and 500 pass,
 * while 400 fails. Without the capability, a freshly built PlayerVariables is checked instead.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class NguyenAnhProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean allow = false;
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 500
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 400) {
			allow = true;
		} else {
			allow = false;
		}
		return allow;
	}
}
