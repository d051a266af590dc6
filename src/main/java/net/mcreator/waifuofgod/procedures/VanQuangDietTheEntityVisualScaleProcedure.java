/*
 * Returns the beam's render scale: 0 up to DATA_tick 3 and 1 afterwards, matching the start of its
 * damage window; other entities get 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.VanQuangDietTheEntity;
import net.minecraft.world.entity.Entity;

public class VanQuangDietTheEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		if ((entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_tick) : 0) <= 3) {
			scale = 0;
		} else {
			scale = 1;
		}
		return scale;
	}
}
