/*
 * Gives a KiemVucThanPhatMagicEntity a render scale of 1 once its tick data exceeds 1, and 0 while
 * the tick is 1 or less. Other entities and null also give 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.KiemVucThanPhatMagicEntity;
import net.minecraft.world.entity.Entity;

public class KiemVucThanPhatMagicEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		if ((entity instanceof KiemVucThanPhatMagicEntity ? (int) ((KiemVucThanPhatMagicEntity) entity).getEntityData().get(KiemVucThanPhatMagicEntity.DATA_tick) : 0) > 1) {
			scale = 1;
		} else {
			scale = 0;
		}
		return scale;
	}
}
