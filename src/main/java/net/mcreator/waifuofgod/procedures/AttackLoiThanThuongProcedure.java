/*
 * Passes a hit on to HitLoiThanThuongProcedure with the attacker first and the target second;
 * returns early if either entity is null.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AttackLoiThanThuongProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		HitLoiThanThuongProcedure.execute(world, sourceentity, entity);
	}
}
