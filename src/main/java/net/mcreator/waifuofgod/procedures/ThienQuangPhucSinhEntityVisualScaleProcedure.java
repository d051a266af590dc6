package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.ThienQuangPhucSinhEntity;
import net.minecraft.world.entity.Entity;

public class ThienQuangPhucSinhEntityVisualScaleProcedure {
	/**
	 * Returns 1 once the entity's synced DATA_tick exceeds 1, and 0 before that or for any other
	 * entity type.
	 */
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		if ((entity instanceof ThienQuangPhucSinhEntity aniEntity ? aniEntity.getEntityData().get(ThienQuangPhucSinhEntity.DATA_tick).intValue() : 0) > 1) {
			scale = 1;
		} else {
			scale = 0;
		}
		return scale;
	}
}
