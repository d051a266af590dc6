/*
 * Makes three ServerLevel.m_8767_ calls around x, y, z using mod particle types and ParticleTypes.
 * It then queues work through WaifuOfGodMod.queueServerWork that makes two more such calls and
 * passes the entity to m_146870_. A null entity returns before anything is emitted or queued.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class EarthGodThucTheXuatHienBanDauProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), x, y + 3, z, 100, 3, 3, 3, 0.01);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_175826_, x, y + 5, z, 100, 5, 7, 5, 0.01);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.POISON_MAGIC.get(), x, y, z, 100, 5, 1, 5, 0.01);
		// The task is queued even when world is not a ServerLevel. In that case every m_8767_ call
		// is skipped, but m_146870_ can still be reached.
		WaifuOfGodMod.queueServerWork(165, () -> {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175826_, x, y + 5, z, 100, 5, 7, 5, 0.01);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), x, y + 3, z, 100, 3, 3, 3, 0.01);
			// The lambda captures world, the coordinates and the entity, and the level's m_5776_
			// is read when the task runs, not when it is queued.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		});
	}
}
