/*
 * Returns DATA_size as the scale once DATA_tick reaches 3, and 0 before that. Example: ticks 0–2
 * give 0, and tick 3 with size 2 gives 2. Entities of other types always give 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.HuKhongNgucEntity;
import net.minecraft.world.entity.Entity;

public class HuKhongNgucEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double size = 0;
		if ((entity instanceof HuKhongNgucEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNgucEntity.DATA_tick) : 0) >= 3) {
			size = (entity instanceof HuKhongNgucEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNgucEntity.DATA_size) : 0);
		} else {
			size = 0;
		}
		return size;
	}
}
