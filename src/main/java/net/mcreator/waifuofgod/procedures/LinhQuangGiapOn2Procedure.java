/*
 * Returns true only when CheckBiKyProcedure hands back "linh_quang_giap_2" for this entity and the
 * player's logic_linh_quang_giap flag is set. A null entity gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class LinhQuangGiapOn2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (CheckBiKyProcedure.execute(entity, "linh_quang_giap_2").equals("linh_quang_giap_2")
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).logic_linh_quang_giap == true) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
