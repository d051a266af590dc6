/*
 * Gives the visual scale: DATA_size when it is above 1, otherwise 1, so size 3 yields 3 and size
 * 0.5 yields 1; a null entity yields 0 and any other entity type yields 1.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.LoiThanhKiepEntity;
import net.minecraft.world.entity.Entity;

public class LoiThanhKiepEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		if ((entity instanceof LoiThanhKiepEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiThanhKiepEntity.DATA_size) : 0) > 1) {
			scale = (entity instanceof LoiThanhKiepEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiThanhKiepEntity.DATA_size) : 0);
		} else {
			scale = 1;
		}
		return (scale);
	}
}
