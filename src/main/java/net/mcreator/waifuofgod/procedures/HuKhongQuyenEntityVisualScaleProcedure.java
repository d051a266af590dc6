/*
 * Gives a render scale for a HuKhongQuyenEntity: it stays 0 until DATA_tick reaches 3, then equals
 * DATA_size. Any other entity gets 0, because its tick reads as 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.HuKhongQuyenEntity;
import net.minecraft.world.entity.Entity;

public class HuKhongQuyenEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double size = 0;
		// Holding the scale at 0 for the first ticks keeps the entity invisible until its tick
		// counter reaches 3.
		if ((entity instanceof HuKhongQuyenEntity _datEntI ? _datEntI.getEntityData().get(HuKhongQuyenEntity.DATA_tick) : 0) >= 3) {
			size = entity instanceof HuKhongQuyenEntity _datEntI ? _datEntI.getEntityData().get(HuKhongQuyenEntity.DATA_size) : 0;
		} else {
			size = 0;
		}
		return size;
	}
}
