/*
 * Returns the render scale: 1 once the entity's synced DATA_tick reaches 1, else 0. It stays
 * invisible before its first tick, and any other entity type or null gives 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.LuanHoiDietTranEntity;
import net.minecraft.world.entity.Entity;

public class LuanHoiDietTranEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double size = 0;
		if ((entity instanceof LuanHoiDietTranEntity animatable ? animatable.m_20088_().m_135370_(LuanHoiDietTranEntity.DATA_tick) : 0) >= 1) {
			size = 1;
		} else {
			size = 0;
		}
		return size;
	}
}
