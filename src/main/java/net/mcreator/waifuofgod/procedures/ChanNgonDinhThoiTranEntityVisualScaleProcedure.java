/*
 * Gives the field a visual scale of 1 once its DATA_tick exceeds 1, else 0, hiding it at first;
 * other entities get 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.ChanNgonDinhThoiTranEntity;
import net.minecraft.world.entity.Entity;

public class ChanNgonDinhThoiTranEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null) return 0;
		double scale = 0;
		if ((entity instanceof ChanNgonDinhThoiTranEntity _datEntL0
				? _datEntL0.m_20088_().m_135370_(ChanNgonDinhThoiTranEntity.DATA_tick)
				: 0) > 1) {
			scale = 1;
		} else {
			scale = 0;
		}
		return scale;
	}
}
