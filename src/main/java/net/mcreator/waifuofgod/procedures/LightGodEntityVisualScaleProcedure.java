/*
 * Returns scale 0 while a LightGodEntity's DATA_start value is at most 3 and 1 once it exceeds 3;
 * other entities count as 0, and null gives 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.minecraft.world.entity.Entity;

public class LightGodEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		if ((entity instanceof LightGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(LightGodEntity.DATA_start) : 0) <= 3) {
			scale = 0;
		} else {
			scale = 1;
		}
		return scale;
	}
}
