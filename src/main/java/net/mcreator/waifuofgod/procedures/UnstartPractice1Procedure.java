/*
 * Returns true only when the player has no bi ky practice phase chosen (phase_choce_bi_ky at most
 * 0) and no time_practice_bi_ky remaining. A missing capability falls back to default
 * PlayerVariables.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class UnstartPractice1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).phase_choce_bi_ky <= 0
				&& entity.getPersistentData().m_128459_("time_practice_bi_ky") <= 0) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
