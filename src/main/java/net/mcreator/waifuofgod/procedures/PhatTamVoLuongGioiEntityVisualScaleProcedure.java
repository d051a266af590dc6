/*
 * Gives the render scale for PhatTamVoLuongGioi: 0 while its synced DATA_tick is 3 or less,
 * otherwise 1. A null entity, or one of another type whose tick reads as 0, also gives 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.PhatTamVoLuongGioiEntity;
import net.minecraft.world.entity.Entity;

public class PhatTamVoLuongGioiEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		if ((entity instanceof PhatTamVoLuongGioiEntity _datEntI ? _datEntI.m_20088_().m_135370_(PhatTamVoLuongGioiEntity.DATA_tick) : 0) <= 3) {
			scale = 0;
		} else {
			scale = 1;
		}
		return scale;
	}
}
