/*
 * Returns true only when CheckBiKyProcedure confirms level 4 of the skill and the
 * logic_nhat_quyen_huy_thien toggle is on; lower levels are not consulted, and a null entity or an
 * off toggle gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class NhatQuyenHuyThienOn4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean nhat_quyen_huy_thien_on = false;
		if (CheckBiKyProcedure.execute(entity, "nhat_quyen_huy_thien_4").equals("nhat_quyen_huy_thien_4")) {
			// Without the capability, a fresh PlayerVariables is read, so that object's default
			// toggle value decides.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).logic_nhat_quyen_huy_thien) {
				nhat_quyen_huy_thien_on = true;
			} else {
				nhat_quyen_huy_thien_on = false;
			}
		}
		return nhat_quyen_huy_thien_on;
	}
}
