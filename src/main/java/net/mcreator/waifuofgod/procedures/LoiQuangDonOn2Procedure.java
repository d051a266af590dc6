/*
 * Returns true when CheckBiKyProcedure echoes either "loi_quang_don_2" or "loi_quang_don_3" and
 * the entity's logic_loi_quang_don variable is true.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class LoiQuangDonOn2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		// The test is written as the failing case: it gives false when neither level matches or
		// the toggle is off, so true needs at least one match and the toggle on.
		if ((!CheckBiKyProcedure.execute(entity, "loi_quang_don_2").equals("loi_quang_don_2") && !CheckBiKyProcedure.execute(entity, "loi_quang_don_3").equals("loi_quang_don_3"))
				|| (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).logic_loi_quang_don) == false)) {
			logic = false;
		} else {
			logic = true;
		}
		return logic;
	}
}
