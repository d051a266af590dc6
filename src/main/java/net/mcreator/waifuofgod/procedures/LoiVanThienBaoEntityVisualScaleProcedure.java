/*
 * Returns a scale of 1 once a LoiVanThienBaoEntity's synced DATA_tick exceeds 1, and 0 before
 * that; for example, 2 gives 1 and 1 gives 0. Any other entity type, and null, gets 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.LoiVanThienBaoEntity;
import net.minecraft.world.entity.Entity;

public class LoiVanThienBaoEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		if ((entity instanceof LoiVanThienBaoEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiVanThienBaoEntity.DATA_tick) : 0) > 1) {
			scale = 1;
		} else {
			scale = 0;
		}
		return scale;
	}
}
