/*
 * Gives the render scale for a DiemLinhTruyDietEntity from its synced DATA_size value, never below
 * 1: size 3 yields 3, while size 0.5 or any other entity type yields 1, and a null entity yields
 * 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.DiemLinhTruyDietEntity;
import net.minecraft.world.entity.Entity;

public class DiemLinhTruyDietEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		if ((entity instanceof DiemLinhTruyDietEntity _datEntI ? _datEntI.m_20088_().m_135370_(DiemLinhTruyDietEntity.DATA_size) : 0) > 1) {
			scale = entity instanceof DiemLinhTruyDietEntity _datEntI ? _datEntI.m_20088_().m_135370_(DiemLinhTruyDietEntity.DATA_size) : 0;
		} else {
			scale = 1;
		}
		return scale;
	}
}
