/*
 * Gives the render scale of a LucDaoHuyenAmTramEntity from its DATA_size, never below 1. A size of
 * 3 is returned as is, while 1, 0.5 or 0 give 1, and so do other entity types.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.LucDaoHuyenAmTramEntity;
import net.minecraft.world.entity.Entity;

public class LucDaoHuyenAmTramEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double size = 0;
		if ((entity instanceof LucDaoHuyenAmTramEntity ? ((LucDaoHuyenAmTramEntity) entity).getEntityData().get(LucDaoHuyenAmTramEntity.DATA_size) : 0) > 1) {
			size = (entity instanceof LucDaoHuyenAmTramEntity ? ((LucDaoHuyenAmTramEntity) entity).getEntityData().get(LucDaoHuyenAmTramEntity.DATA_size) : 0);
		} else {
			size = 1;
		}
		return size;
	}
}
