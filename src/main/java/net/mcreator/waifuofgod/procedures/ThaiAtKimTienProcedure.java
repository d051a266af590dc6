/*
 * Reports whether cultivate_level from the player-variables capability lies above 100000 and at
 * most 1000001, using a new PlayerVariables when the capability is absent.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class ThaiAtKimTienProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Both bounds read the same capability, so 100000 gives false, 100001 gives true and
		// 1000002 gives false.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000001 && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000) {
			return true;
		}
		return false;
	}
}
