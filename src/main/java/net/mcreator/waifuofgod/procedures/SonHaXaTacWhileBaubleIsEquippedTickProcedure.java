/*
 * Emits a small burst of the mod's smoke particle around the given entity once every third game
 * tick, and only when the world is a server level.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SonHaXaTacWhileBaubleIsEquippedTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Game time modulo 3 is zero on ticks 0, 3, 6 and so on, so the burst runs on a third of
		// the calls.
		if (world.m_6106_().m_6793_() % 3/* tick time */ == 0) {
			// X and z get a random offset in [-1, 1], y is raised one block, and the particle
			// count is a random 0 or 1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_PRO_J_RAIL_GUN.get(), (entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -1, 1)), entity.m_20186_() + 1,
						(entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -1, 1)), Mth.m_216271_(RandomSource.m_216327_(), 0, 1), 0.5, 0.5, 0.5, 0.01);
		}
	}
}
