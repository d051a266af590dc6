/*
 * Returns a scale of 0 while the entity's DATA_start value is 5 or less, and 1 above that.
 * Entities of any other type read as 0, so they get 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.NuTranLinhChienVeEntity;
import net.minecraft.world.entity.Entity;

public class NuTranLinhChienVeEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		if ((entity instanceof NuTranLinhChienVeEntity _datEntL0 ? _datEntL0.m_20088_().m_135370_(NuTranLinhChienVeEntity.DATA_start) : 0) <= 5) {
			scale = 0;
		} else {
			scale = 1;
		}
		return scale;
	}
}
