/*
 * Returns DATA_size as the render scale when it is above 1 and 1 otherwise, so entities of any
 * other class also get 1; only a null entity gets 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.HuyenAmLuanEntity;
import net.minecraft.world.entity.Entity;

public class HuyenAmLuanEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		if ((entity instanceof HuyenAmLuanEntity _datEntI ? _datEntI.getEntityData().get(HuyenAmLuanEntity.DATA_size) : 0) > 1) {
			scale = (entity instanceof HuyenAmLuanEntity _datEntI ? _datEntI.getEntityData().get(HuyenAmLuanEntity.DATA_size) : 0);
		} else {
			scale = 1;
		}
		return scale;
	}
}
