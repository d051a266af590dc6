/*
 * Gives the render scale for a ThienQuangTinhTranEntity: 0 while its synced DATA_tick is 3 or
 * less, which hides it, and 1 afterwards. Any other entity reads tick 0 and so gets 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.ThienQuangTinhTranEntity;
import net.minecraft.world.entity.Entity;

public class ThienQuangTinhTranEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		if ((entity instanceof ThienQuangTinhTranEntity _datEntI ? _datEntI.getEntityData().get(ThienQuangTinhTranEntity.DATA_tick) : 0) <= 3) {
			scale = 0;
		} else {
			scale = 1;
		}
		return scale;
	}
}
