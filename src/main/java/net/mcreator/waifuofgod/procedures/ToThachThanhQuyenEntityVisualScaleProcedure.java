/*
 * Returns the render scale for a ToThachThanhQuyenEntity from its synced DATA_size, never below 1.
 * A size of 1 or less, or any other entity type (read as 0), gives 1, and a size of 3 gives 3. A
 * null entity returns 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.ToThachThanhQuyenEntity;
import net.minecraft.world.entity.Entity;

public class ToThachThanhQuyenEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		if ((entity instanceof ToThachThanhQuyenEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhQuyenEntity.DATA_size) : 0) <= 1) {
			scale = 1;
		} else {
			scale = (entity instanceof ToThachThanhQuyenEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhQuyenEntity.DATA_size) : 0);
		}
		return scale;
	}
}
