/*
 * Gives the display scale of a ThienKiemTruDietEntity: its DATA_size as a double when positive
 * (size 3 gives 3.0), otherwise 0. A null entity or any other entity type also gives 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.ThienKiemTruDietEntity;
import net.minecraft.world.entity.Entity;

public class ThienKiemTruDietEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double size = 0;
		if ((entity instanceof ThienKiemTruDietEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_size) : 0) > 0) {
			size = (entity instanceof ThienKiemTruDietEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_size) : 0);
		} else {
			return 0;
		}
		return size;
	}
}
