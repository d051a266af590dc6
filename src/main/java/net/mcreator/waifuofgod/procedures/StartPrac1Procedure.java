/*
 * Returns true when "time_choce_bi_ky" is at most 0, which a missing key satisfies, and
 * "time_practice_bi_ky" is above 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class StartPrac1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().m_128459_("time_choce_bi_ky") <= 0 && entity.getPersistentData().m_128459_("time_practice_bi_ky") > 0) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
