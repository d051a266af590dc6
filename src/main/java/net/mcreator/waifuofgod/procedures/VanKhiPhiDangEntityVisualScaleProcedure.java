/*
 * Gives the render scale of a VanKhiPhiDangEntity: 0 while its synced tick counter is at most 3,
 * and 1 after that.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.VanKhiPhiDangEntity;
import net.minecraft.world.entity.Entity;

public class VanKhiPhiDangEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		// Any other entity type reads as tick 0 and so also gets 0.
		if ((entity instanceof VanKhiPhiDangEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanKhiPhiDangEntity.DATA_tick) : 0) <= 3) {
			scale = 0;
		} else {
			scale = 1;
		}
		return scale;
	}
}
