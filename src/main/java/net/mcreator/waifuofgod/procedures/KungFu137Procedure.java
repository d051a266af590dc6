package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class KungFu137Procedure {
	/**
	 * True only at stage 7 of Kungfu_1_3 while practice time remains.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		// Stage must match exactly; zero or negative practice time makes this false at any stage.
		if ((entity.getPersistentData().m_128459_("Kungfu_1_3") == 7) && (entity.getPersistentData().m_128459_("time_practice_bi_ky") > 0)) {
			logic = true;
		} else {
			logic = false;
		}
		return logic;
	}
}
