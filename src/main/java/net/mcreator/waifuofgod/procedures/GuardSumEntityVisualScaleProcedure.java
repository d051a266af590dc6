/*
 * Returns a render scale: 0 while a guard's synced DATA_tick is 3 or less and 1 afterwards, with
 * null or other entities giving 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.GuardSumEntity;
import net.minecraft.world.entity.Entity;

public class GuardSumEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		if ((entity instanceof GuardSumEntity _datEntI ? _datEntI.m_20088_().m_135370_(GuardSumEntity.DATA_tick) : 0) <= 3) {
			scale = 0;
		} else {
			scale = 1;
		}
		return scale;
	}
}
