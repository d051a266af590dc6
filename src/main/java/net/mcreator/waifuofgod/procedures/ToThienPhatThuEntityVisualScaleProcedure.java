/*
 * Gives the render scale for a ToThienPhatThuEntity: DATA_size when it is above 1, otherwise 1, so
 * a non-null entity is never drawn smaller than 1.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.ToThienPhatThuEntity;
import net.minecraft.world.entity.Entity;

public class ToThienPhatThuEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double sc = 0;
		// For example, a size of 3 returns 3, while 0.5 or 1 returns 1; a null entity returns 0.
		if ((entity instanceof ToThienPhatThuEntity _datEntI ? _datEntI.getEntityData().get(ToThienPhatThuEntity.DATA_size) : 0) > 1) {
			sc = (entity instanceof ToThienPhatThuEntity _datEntI ? _datEntI.getEntityData().get(ToThienPhatThuEntity.DATA_size) : 0);
		} else {
			sc = 1;
		}
		return sc;
	}
}
