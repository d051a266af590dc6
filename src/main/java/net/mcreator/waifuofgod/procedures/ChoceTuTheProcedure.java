/*
 * Returns true only while the persistent double time_choce_bi_ky is above 0. A missing key reads
 * 0, and a null entity also gives false.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ChoceTuTheProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		if (entity.getPersistentData().m_128459_("time_choce_bi_ky") > 0) {
			logic = true;
		} else if (!(entity.getPersistentData().m_128459_("time_choce_bi_ky") > 0)) {
			logic = false;
		}
		return logic;
	}
}
