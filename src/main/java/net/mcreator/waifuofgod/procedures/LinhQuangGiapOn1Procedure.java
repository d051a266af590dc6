/*
 * Returns true only when CheckBiKyProcedure reports linh_quang_giap_1 and the entity's
 * player-variables flag logic_linh_quang_giap is set. A missing capability is replaced by a new
 * PlayerVariables, and a null entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class LinhQuangGiapOn1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (CheckBiKyProcedure.execute(entity, "linh_quang_giap_1").equals("linh_quang_giap_1") && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).logic_linh_quang_giap) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
