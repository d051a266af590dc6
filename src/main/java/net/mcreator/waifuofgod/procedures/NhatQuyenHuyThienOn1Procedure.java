/*
 * Returns true only when CheckBiKyProcedure confirms level 1 of the skill and the
 * logic_nhat_quyen_huy_thien toggle is on; a null entity, an unlearned level or an off toggle
 * gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class NhatQuyenHuyThienOn1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean nhat_quyen_huy_thien_on = false;
		if (CheckBiKyProcedure.execute(entity, "nhat_quyen_huy_thien_1").equals("nhat_quyen_huy_thien_1")) {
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
