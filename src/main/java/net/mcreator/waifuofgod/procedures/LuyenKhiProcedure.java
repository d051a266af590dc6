/*
 * Tests whether an entity's cultivate_level lies in the range above 100 up to and including 200.
 * For example, 150 and 200 pass, while 100 fails.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class LuyenKhiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean p = false;
		// Both bounds read the capability separately. A missing capability falls back to a new
		// PlayerVariables each time.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 200
				&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 100) {
			p = true;
		} else {
			p = false;
		}
		return p;
	}
}
