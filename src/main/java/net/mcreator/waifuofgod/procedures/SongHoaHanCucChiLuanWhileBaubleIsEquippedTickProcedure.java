/*
 * Each call resets the entity's persistent "ab_halo" to 280. Only in a server world, it then sends
 * two particle bursts centred 0.9 above the entity, with a 0.5 spread on each axis and speed
 * 0.015.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SongHoaHanCucChiLuanWhileBaubleIsEquippedTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("ab_halo", 280);
		// The custom particle's count is drawn as 0 or 1 on each call, while the second burst
		// always uses 1.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.HAN_TINH_THUONG_PARTICLE.get(), (entity.m_20185_()), (entity.m_20186_() + 0.9), (entity.m_20189_()), Mth.m_216271_(RandomSource.m_216327_(), 0, 1), 0.5, 0.5,
					0.5, 0.015);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123744_, (entity.m_20185_()), (entity.m_20186_() + 0.9), (entity.m_20189_()), 1, 0.5, 0.5, 0.5, 0.015);
	}
}
