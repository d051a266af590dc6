/*
 * Returns the model scale for a PhaThienChanDiaEntity: its synced size when above 1, otherwise 1,
 * so 2.5 gives 2.5 and 0.5 gives 1. A null entity returns 0 and any other entity type returns 1.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.PhaThienChanDiaEntity;
import net.minecraft.world.entity.Entity;

public class PhaThienChanDiaModelVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double VisualScale = 0;
		if ((entity instanceof PhaThienChanDiaEntity _datEntI ? _datEntI.m_20088_().m_135370_(PhaThienChanDiaEntity.DATA_size) : 0) > 1) {
			VisualScale = 1 * (entity instanceof PhaThienChanDiaEntity _datEntI ? _datEntI.m_20088_().m_135370_(PhaThienChanDiaEntity.DATA_size) : 0);
		} else {
			VisualScale = 1;
		}
		return VisualScale;
	}
}
