/*
 * Gives a render scale of 0 for a ThienLinhQuangAnhTramEntity's first ticks, then 1.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.ThienLinhQuangAnhTramEntity;
import net.minecraft.world.entity.Entity;

public class ThienLinhQuangAnhTramEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double Scale = 0;
		// A tick of 3 or less gives 0, and so does any other entity type, which reads 0.
		if ((entity instanceof ThienLinhQuangAnhTramEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienLinhQuangAnhTramEntity.DATA_tick) : 0) <= 3) {
			Scale = 0;
		} else {
			Scale = 1;
		}
		return Scale;
	}
}
