/*
 * Returns true only when CheckBiKyProcedure echoes "loi_quang_don_4" for the entity and its
 * logic_loi_quang_don player variable is true.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class LoiQuangDonOn4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		// Unlike the level 2 test, no neighbouring level is accepted here; only the
		// "loi_quang_don_4" echo counts.
		if (CheckBiKyProcedure.execute(entity, "loi_quang_don_4").equals("loi_quang_don_4") && (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).logic_loi_quang_don) == true)) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
