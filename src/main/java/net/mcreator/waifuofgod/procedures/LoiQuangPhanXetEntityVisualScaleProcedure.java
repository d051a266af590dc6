/*
 * Gives the render scale for this entity: 0 while its synced tick is 3 or less, and 2 after that.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.LoiQuangPhanXetEntity;
import net.minecraft.world.entity.Entity;

public class LoiQuangPhanXetEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		// A null entity, or any other entity type whose tick reads as 0, gets scale 0.
		if ((entity instanceof LoiQuangPhanXetEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiQuangPhanXetEntity.DATA_tick) : 0) <= 3) {
			scale = 0;
		} else {
			scale = 2;
		}
		return scale;
	}
}
