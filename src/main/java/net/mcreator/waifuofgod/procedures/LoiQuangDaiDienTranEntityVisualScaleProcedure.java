/*
 * Returns render scale 0 while a LoiQuangDaiDienTranEntity's synced DATA_tick is at most 3, else
 * 1; other entities read tick 0, giving 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.LoiQuangDaiDienTranEntity;
import net.minecraft.world.entity.Entity;

public class LoiQuangDaiDienTranEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		if ((entity instanceof LoiQuangDaiDienTranEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiQuangDaiDienTranEntity.DATA_tick) : 0) <= 3) {
			scale = 0;
		} else {
			scale = 1;
		}
		return scale;
	}
}
