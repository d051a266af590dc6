/*
 * Gives a render scale that hides the entity at first: 0 while DATA_tick is 3 or less, then 5.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.ThienSuGiangLamEntity;
import net.minecraft.world.entity.Entity;

public class ThienSuGiangLamEntityVisualScaleProcedure {
	/**
	 * A null entity returns 0, and any other entity type is treated as tick 0, so it also returns
	 * 0.
	 */
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		if ((entity instanceof ThienSuGiangLamEntity _datEntI ? _datEntI.getEntityData().get(ThienSuGiangLamEntity.DATA_tick) : 0) <= 3) {
			scale = 0;
		} else {
			scale = 5;
		}
		return scale;
	}
}
