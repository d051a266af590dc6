/*
 * Returns the render scale for a VanTheThienChanEntity: 1 once its synced DATA_tick reaches 1,
 * otherwise 0. A null entity or any other entity type also gets 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.VanTheThienChanEntity;
import net.minecraft.world.entity.Entity;

public class VanTheThienChanEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		// hidden until the entity has ticked at least once
		if ((entity instanceof VanTheThienChanEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanTheThienChanEntity.DATA_tick) : 0) >= 1) {
			scale = 1;
		} else {
			scale = 0;
		}
		return scale;
	}
}
