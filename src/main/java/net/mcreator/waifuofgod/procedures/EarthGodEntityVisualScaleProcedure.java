/*
 * Returns a scale of 0 while an EarthGodEntity's synced DATA_tick is 3 or less, and 1 after that.
 * Any other entity reads 0 for DATA_tick and so gets scale 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.EarthGodEntity;
import net.minecraft.world.entity.Entity;

public class EarthGodEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		if ((entity instanceof EarthGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(EarthGodEntity.DATA_tick) : 0) <= 3) {
			scale = 0;
		} else {
			scale = 1;
		}
		return scale;
	}
}
