/*
 * Drives an expanding double ring of particles around a point saved from the entity, advancing one
 * step per call and keeping all progress in the player-variables capability. The first call, seen
 * by rad_level_2 being 0, stores the entity's coordinates and an angle converted to radians. Each
 * later call draws both rings at the current radius, shrinks high_level, turns the start angle and
 * widens the radius. Once the radius reaches 8 it is parked at 10 so further calls do nothing;
 * until then the entity is held at the saved point.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LevelUP2Procedure {
	/**
	 * A null entity returns before any capability read. If the entity lacks the capability, reads
	 * fall back to a fresh PlayerVariables and the ifPresent writes do nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double v1y = 0;
		double v1x = 0;
		double v1z = 0;
		double y = 0;
		double x = 0;
		double radius = 0;
		double v0z = 0;
		double v0x = 0;
		double v0 = 0;
		// Only the first call of a run takes this branch; a new run starts only once rad_level_2
		// is 0 again.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).rad_level_2 == 0) {
			{
				// Each field is written and synced on its own, so this branch syncs four times.
				final double _value = Math.toRadians((entity.m_146908_()));
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.yaw_level = _value;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _value = entity.m_20185_();
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.x_level = _value;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _value = entity.m_20186_();
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.y_level = _value;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _value = entity.m_20189_();
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.z_level = _value;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Radius 0 on the first call puts every particle on the saved point itself; the ring first
		// spreads on the next call, at 0.25.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).rad_level_2 <= 8) {
			// Two rings of particles around the saved position, one rising from the bottom and one sinking from the top
			for (v0 = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).rad_level_1; v0 < entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables()).rad_level_1 + (Math.PI * 2); v0 += (Math.PI * 2) / 48) {
				// v0 walks one full turn in steps of 2π/48 from rad_level_1, so each ring's
				// starting point rotates by π/30 (6 degrees) per call; x uses sin and z uses cos,
				// both scaled by the radius.
				v0x = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).rad_level_2 * Math.sin(v0);
				v0z = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).rad_level_2 * Math.cos(v0);
				// Particles are sent only from a server level; on any other level nothing is
				// drawn, but the counters below still advance.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).x_level + v0x),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).y_level + 0
									+ entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).high_level),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).z_level + v0z), 1, 0, 0, 0, 0);
				// The second ring sits at y_level + 2 - high_level, mirroring the first about
				// y_level + 1; with high_level 1, then 0.8, then 0.64, the pair stands at +1/+1,
				// +0.8/+1.2, +0.64/+1.36.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).x_level + v0x),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).y_level + 2
									- entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).high_level),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).z_level + v0z), 1, 0, 0, 0, 0);
			}
			{
				// Dividing by 1.25 makes high_level shrink geometrically toward 0 without reaching
				// it, so the two rings close in on y_level and y_level + 2.
				final double _value = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).high_level / 1.25;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.high_level = _value;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _value = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).rad_level_1 + (Math.PI / 30);
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rad_level_1 = _value;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// 0.25 is exact in binary, so starting from 0 the radius hits exactly 8 after 32
				// calls and the equality test below matches.
				final double _value = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).rad_level_2 + 0.25;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rad_level_2 = _value;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This runs after the increment in the same call, so the call that lifts the radius to 8
		// parks it at 10, above both <= 8 tests, which ends the effect.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).rad_level_2 == 8) {
			{
				final double _value = 10;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rad_level_2 = _value;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The radius is already updated here, so with a start at 0 the hold applies on the first
		// 31 calls (radius 0.25 to 7.75) and not on the 32nd, which leaves it at 10.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).rad_level_2 <= 8
				&& !(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).rad_level_2 <= 0)) {
			Entity _ent = entity;
			_ent.m_6021_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).x_level),
					(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).y_level),
					(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).z_level));
			// A server player also gets the saved coordinates pushed through its connection, along
			// with its current two rotation readings.
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).x_level),
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).y_level),
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).z_level), _ent.m_146908_(),
						_ent.m_146909_());
		}
	}
}
