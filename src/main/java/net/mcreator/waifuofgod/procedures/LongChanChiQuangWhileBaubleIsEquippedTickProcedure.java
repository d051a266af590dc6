/*
 * Called on each tick while the item is worn. On the server it sends zero or one particle at the
 * wearer's position, and on every call it refreshes ab_halo to 100.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LongChanChiQuangWhileBaubleIsEquippedTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Mth.nextInt includes both bounds, so the count is 0 or 1 per tick. That roughly halves
		// the particle rate.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(WaifuOfGodModParticleTypes.THAI_CO_CHUNG.get(), entity.getX(), entity.getY(), entity.getZ(), Mth.nextInt(RandomSource.create(), 0, 1), 0.5, 0.5, 0.5, 0.015);
		entity.getPersistentData().putDouble("ab_halo", 100);
	}
}
