/*
 * Returns true only when CheckBiKyProcedure echoes "loi_quang_don_1" for the entity and its
 * logic_loi_quang_don player variable is true, the flag that LoiQuangDonPressProcedure toggles.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class LoiQuangDonOn1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		// The && short-circuits, so the capability is read only after the CheckBiKyProcedure test
		// passes.
		if (CheckBiKyProcedure.execute(entity, "loi_quang_don_1").equals("loi_quang_don_1") && (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).logic_loi_quang_don) == true)) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
