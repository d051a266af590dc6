/*
 * Same test as the first stage but for anh_bo_tri_gioi_2: the key must come back unchanged and
 * logic_anh_bo_tri_gioi must be true.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class AnhBoTriGioiOn2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if ((CheckBiKyProcedure.execute(entity, "anh_bo_tri_gioi_2")).equals("anh_bo_tri_gioi_2")
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).logic_anh_bo_tri_gioi) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
