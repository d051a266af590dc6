/*
 * Returns true when the player's cultivate_level lies in the range above 300 up to 400, so 300
 * gives false while 301 and 400 give true. If the capability is absent, a freshly built
 * PlayerVariables is tested instead.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class KimDanProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean Check = false;
		Check = false;
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 400
				&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 300) {
			Check = true;
		} else {
			Check = false;
		}
		return Check;
	}
}
