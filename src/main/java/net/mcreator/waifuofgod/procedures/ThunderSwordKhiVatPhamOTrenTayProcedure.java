/*
 * Emits one blue fire particle and one electric particle around a point one block above the
 * entity's feet, on server levels only. It then sets the item_gecko player variable to 2 and syncs
 * it.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ThunderSwordKhiVatPhamOTrenTayProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 1, 0.25, 0.5, 0.25, 0.01);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 1, 0.25, 0.5, 0.25, 0.01);
		{
			double _setval = 2;
			// If the entity lacks the player-variables capability, ifPresent skips both the write
			// and the sync.
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.item_gecko = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
