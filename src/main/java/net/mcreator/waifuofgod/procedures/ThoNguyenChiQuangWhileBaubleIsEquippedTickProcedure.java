/*
 * While the bauble is worn, each call may emit one green fire particle around the wearer's chest
 * height and sets "ab_halo" to 600.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ThoNguyenChiQuangWhileBaubleIsEquippedTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Mth.nextInt(0, 1) includes both bounds, so on about half the calls no particle is sent.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), entity.getX(), (entity.getY() + 0.9), entity.getZ(), Mth.nextInt(RandomSource.create(), 0, 1), 0.5, 0.5, 0.5, 0.015);
		// Each call writes 600 again, so the value stays at 600 while the bauble is worn.
		entity.getPersistentData().putDouble("ab_halo", 600);
	}
}
