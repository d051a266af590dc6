/*
 * Turns a LuongXungKich1Entity's DATA_size into a render scale floored at 1. For example, size 2
 * stays 2 while 0 becomes 1, and a non-matching entity also gets 1.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.LuongXungKich1Entity;
import net.minecraft.world.entity.Entity;

public class LuongXungKich1ModelVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double size = 0;
		if ((entity instanceof LuongXungKich1Entity ? ((LuongXungKich1Entity) entity).getEntityData().get(LuongXungKich1Entity.DATA_size) : 0) > 1) {
			size = (entity instanceof LuongXungKich1Entity ? ((LuongXungKich1Entity) entity).getEntityData().get(LuongXungKich1Entity.DATA_size) : 0);
		} else {
			size = 1;
		}
		return size;
	}
}
