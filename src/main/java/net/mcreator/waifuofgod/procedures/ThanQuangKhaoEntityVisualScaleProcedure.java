/*
 * Gives the render scale for the entity from its synced DATA_tick: 0 while that counter is 3 or
 * less, then 1.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.ThanQuangKhaoEntity;
import net.minecraft.world.entity.Entity;

public class ThanQuangKhaoEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		// Entities of any other type read a counter of 0, so they stay at scale 0.
		scale = (entity instanceof ThanQuangKhaoEntity _datEntI ? _datEntI.getEntityData().get(ThanQuangKhaoEntity.DATA_tick) : 0) <= 3 ? 0 : 1;
		return scale;
	}
}
