/*
 * Returns a scale value of 0 while the entity's synced type is at most 3 (also for any other
 * entity class, read as type 0) and 16 otherwise.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.HuVoThanhChuongEntity;
import net.minecraft.world.entity.Entity;

public class HuVoThanhChuongEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double PushScale = 0;
		// The boundary is inclusive: type 3 gives 0 and type 4 gives 16.
		if ((entity instanceof HuVoThanhChuongEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuVoThanhChuongEntity.DATA_type) : 0) <= 3) {
			PushScale = 0;
		} else {
			PushScale = 16;
		}
		return PushScale;
	}
}
