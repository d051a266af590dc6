/*
 * Gives the render scale for an UltiBaseLilith2Entity: its synced DATA_size when above 1,
 * otherwise 1. Size 3 gives 3, size 0 gives 1, other entity types give 1, and null gives 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.UltiBaseLilith2Entity;
import net.minecraft.world.entity.Entity;

public class UltiBaseLilithEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		if ((entity instanceof UltiBaseLilith2Entity _datEntI ? _datEntI.m_20088_().m_135370_(UltiBaseLilith2Entity.DATA_size) : 0) > 1) {
			scale = entity instanceof UltiBaseLilith2Entity _datEntD ? _datEntD.m_20088_().m_135370_(UltiBaseLilith2Entity.DATA_size) : 0;
		} else {
			scale = 1;
		}
		return scale;
	}
}
