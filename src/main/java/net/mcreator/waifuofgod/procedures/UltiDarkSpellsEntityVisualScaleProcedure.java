/*
 * Gives the render scale for an UltiDarkSpellsEntity: its synced DATA_size when above 1, otherwise
 * 1. Size 4 gives 4, size 1 gives 1, other entity types give 1, and null gives 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.UltiDarkSpellsEntity;
import net.minecraft.world.entity.Entity;

public class UltiDarkSpellsEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		if ((entity instanceof UltiDarkSpellsEntity _datEntI ? _datEntI.m_20088_().m_135370_(UltiDarkSpellsEntity.DATA_size) : 0) > 1) {
			scale = entity instanceof UltiDarkSpellsEntity _datEntD ? _datEntD.m_20088_().m_135370_(UltiDarkSpellsEntity.DATA_size) : 0;
		} else {
			scale = 1;
		}
		return scale;
	}
}
