/*
 * Returns DATA_size as the scale only once DATA_tick exceeds 2, and 0 otherwise, so the scale
 * stays 0 for ticks 0–2. Entities of any other type always give 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.HuKhongNguyenThachEntity;
import net.minecraft.world.entity.Entity;

public class HuKhongNguyenThachEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double num = 0;
		if ((entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_tick) : 0) > 2) {
			num = (entity instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_size) : 0);
		} else {
			num = 0;
		}
		return num;
	}
}
