/*
 * Gives the visual scale of an entity: a LapPhuongAmNgucEntity's DATA_size when it exceeds 1,
 * otherwise 1, so other entity types also get 1 and only a null entity gets 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.LapPhuongAmNgucEntity;
import net.minecraft.world.entity.Entity;

public class LapPhuongAmNgucEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double size = 0;
		if ((entity instanceof LapPhuongAmNgucEntity _datEntI ? _datEntI.m_20088_().m_135370_(LapPhuongAmNgucEntity.DATA_size) : 0) > 1) {
			size = (entity instanceof LapPhuongAmNgucEntity _datEntI ? _datEntI.m_20088_().m_135370_(LapPhuongAmNgucEntity.DATA_size) : 0);
		} else {
			size = 1;
		}
		return size;
	}
}
