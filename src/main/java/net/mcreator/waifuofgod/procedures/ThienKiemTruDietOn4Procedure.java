/*
 * Returns true only for CheckBiKyProcedure result "thien_kiem_tru_diet_4" with
 * logic_thien_kiem_tru_diet enabled. Without the capability, a newly built PlayerVariables'
 * default is read; null yields false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class ThienKiemTruDietOn4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (CheckBiKyProcedure.execute(entity, "thien_kiem_tru_diet_4").equals("thien_kiem_tru_diet_4")) {
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).logic_thien_kiem_tru_diet) {
				logic = true;
			} else {
				logic = false;
			}
		} else {
			return false;
		}
		return logic;
	}
}
