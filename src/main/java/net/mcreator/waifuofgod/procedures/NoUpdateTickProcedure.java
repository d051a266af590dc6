/*
 * Holds an entity at stored coordinates and surrounds it with particles. A per-call counter clears
 * the hold flag on every thirteenth call.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class NoUpdateTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (true) {
			// Starting from 0, the counter runs 1 to 12. On the 13th call it returns to 0 and
			// clears "no_update_fixed" before the hold check, so that call does not teleport.
			entity.getPersistentData().m_128347_("no_tick_update", (entity.getPersistentData().m_128459_("no_tick_update") + 1));
			if (entity.getPersistentData().m_128459_("no_tick_update") >= 13) {
				entity.getPersistentData().m_128347_("no_tick_update", 0);
				entity.getPersistentData().m_128347_("no_update_fixed", 0);
			}
			if (entity.getPersistentData().m_128459_("no_update_fixed") == 1) {
				// Teleports the entity back to the stored point on each call. For a server player
				// the position is also sent through its connection with the current yaw and pitch,
				// so the client is moved too.
				entity.m_6021_(entity.getPersistentData().m_128459_("x_no_tick_update"), entity.getPersistentData().m_128459_("y_no_tick_update"), entity.getPersistentData().m_128459_("z_no_tick_update"));
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_no_tick_update"), entity.getPersistentData().m_128459_("y_no_tick_update"), entity.getPersistentData().m_128459_("z_no_tick_update"),
							entity.m_146908_(), entity.m_146909_());
			}
			// Type 1, 2 or 3 picks fire, electric or green-fire particles, and any other value
			// spawns none. The count is four times the height, truncated: a height of 1.8 gives 7.
			// Particles are centred at mid-height, with a spread of 0.25 plus 0.35 times the width
			// horizontally and 0.25 plus 0.35 times the height vertically.
			if (entity.getPersistentData().m_128459_("no_tick_update_type") == 1) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_1.get(), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_(), (int) (2 * entity.m_20206_() * 2), 0.25 + entity.m_20205_() * 0.35,
							0.25 + entity.m_20206_() * 0.35, 0.25 + entity.m_20205_() * 0.35, 0);
			} else if (entity.getPersistentData().m_128459_("no_tick_update_type") == 2) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_(), (int) (2 * entity.m_20206_() * 2), 0.25 + entity.m_20205_() * 0.35,
							0.25 + entity.m_20206_() * 0.35, 0.25 + entity.m_20205_() * 0.35, 0);
			} else if (entity.getPersistentData().m_128459_("no_tick_update_type") == 3) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_(), (int) (2 * entity.m_20206_() * 2), 0.25 + entity.m_20205_() * 0.35,
							0.25 + entity.m_20206_() * 0.35, 0.25 + entity.m_20205_() * 0.35, 0);
			}
		}
	}
}
