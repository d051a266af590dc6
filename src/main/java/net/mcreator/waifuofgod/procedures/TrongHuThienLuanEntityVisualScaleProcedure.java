/*
 * Gives the render scale for the entity: its synced DATA_size when that is above 1, otherwise 1,
 * so the scale is never below 1. An entity of another type also gets 1, and a null entity gets 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.TrongHuThienLuanEntity;
import net.minecraft.world.entity.Entity;

public class TrongHuThienLuanEntityVisualScaleProcedure {

	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double finnaly_size = 0;
		if ((entity instanceof TrongHuThienLuanEntity _datEntI ? _datEntI.m_20088_().m_135370_(TrongHuThienLuanEntity.DATA_size) : 0) > 1) {
			finnaly_size = (entity instanceof TrongHuThienLuanEntity _datEntI ? _datEntI.m_20088_().m_135370_(TrongHuThienLuanEntity.DATA_size) : 0);
		} else {
			finnaly_size = 1;
		}
		return finnaly_size;
	}
}
