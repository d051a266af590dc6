/*
 * Gives the render scale of a LuanHoiTramEntity: 0 while its DATA_tick is below 2, then 1. Other
 * entity types also get 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.LuanHoiTramEntity;
import net.minecraft.world.entity.Entity;

public class LuanHoiTramEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double size = 0;
		if ((entity instanceof LuanHoiTramEntity ? ((LuanHoiTramEntity) entity).getEntityData().get(LuanHoiTramEntity.DATA_tick) : 0) >= 2) {
			size = 1;
		} else {
			size = 0;
		}
		return size;
	}
}
