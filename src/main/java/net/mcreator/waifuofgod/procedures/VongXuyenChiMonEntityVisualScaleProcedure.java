/*
 * Gives the portal's render scale: 0 while DATA_tick is 3 or less, which hides it for its first
 * ticks, and 1 after that; an entity that is not a portal gets 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.VongXuyenChiMonEntity;
import net.minecraft.world.entity.Entity;

public class VongXuyenChiMonEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (double) ((entity instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_tick) : 0) <= 3 ? 0 : 1);
	}
}
