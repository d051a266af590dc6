/*
 * Emits one smoke-style vanilla particle and one FIRE_DARK particle one block above the entity.
 * Then it sets item_gecko to 2 in the entity's player-variables capability and syncs it, so the
 * value reaches the client.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DarkSwordKhiVatPhamOTrenTayProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123789_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 1, 0.25, 0.5, 0.25, 0.01);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_DARK.get(), (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 1, 0.25, 0.5, 0.25, 0.01);
		double _setval = 2;
		// If the entity has no such capability, ifPresent skips both the write and the sync, and
		// only the particles happen.
		entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.item_gecko = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
