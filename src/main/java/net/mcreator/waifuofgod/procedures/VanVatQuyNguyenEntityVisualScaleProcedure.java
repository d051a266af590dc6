/*
 * Returns a render scale of 1 once DATA_tick exceeds 1 and 0 otherwise, so the entity is hidden on
 * its first tick, and a null or non-VanVatQuyNguyenEntity entity always gets 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.VanVatQuyNguyenEntity;
import net.minecraft.world.entity.Entity;

public class VanVatQuyNguyenEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		if ((entity instanceof VanVatQuyNguyenEntity animatable
				? animatable.m_20088_().m_135370_(VanVatQuyNguyenEntity.DATA_tick)
				: 0) > 1) {
			scale = 1;
		} else {
			scale = 0;
		}
		return scale;
	}
}
