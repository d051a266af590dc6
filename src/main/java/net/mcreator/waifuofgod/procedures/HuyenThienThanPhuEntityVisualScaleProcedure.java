/*
 * Returns a scale of 0 while the synced DATA_tick is at most 3, and 3 from tick 4 on.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.HuyenThienThanPhuEntity;
import net.minecraft.world.entity.Entity;

public class HuyenThienThanPhuEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		// Entities that are not HuyenThienThanPhuEntity read 0 here, so they always get 0.
		if ((((entity instanceof HuyenThienThanPhuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenThienThanPhuEntity.DATA_tick) : 0)) <= 3)) {
			scale = 0;
		} else {
			scale = 3;
		}
		return scale;
	}
}
