/*
 * Returns 0 while the entity's DATA_tick is 3 or less, and 1 after that. Entities of any other
 * type read a tick of 0, so they always get 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.ToThachThanhNuEntity;
import net.minecraft.world.entity.Entity;

public class ToThachThanhNuEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double ret = 0;
		if ((entity instanceof ToThachThanhNuEntity _datEntGetI ? _datEntGetI.getEntityData().get(ToThachThanhNuEntity.DATA_tick) : 0) <= 3) {
			ret = 0;
		} else {
			ret = 1;
		}
		return ret;
	}
}
