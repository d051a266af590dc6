/*
 * Plays a timed particle effect over repeated calls, keeping its progress in the player
 * capability. rad_level_4 is a counter that grows by 0.5 per call, rad_level_3 is the ring's
 * rotation offset, and yaw_level with x_level, y_level and z_level pin the effect to where the
 * entity stood on the first call. While the counter is below 10, a shrinking, turning ring is
 * drawn with two copies tilted 45 degrees. Up to 20, a green fire sphere is also drawn and the
 * entity is kept on the stored spot. Once the counter reaches 20 it is set to 25, which skips
 * every branch.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LevelUP5Procedure {
	/**
	 * Every value is read back through the capability each time it is used. If the entity lacks
	 * the capability, reads fall back to a fresh PlayerVariables and the ifPresent writes do
	 * nothing, so the counter never advances for it.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double phi_2 = 0;
		double high = 0;
		double i = 0;
		double x = 0;
		double z = 0;
		double r = 0;
		double x_2 = 0;
		double z_2 = 0;
		double phi_rel = 0;
		double phi_rel_speed = 0;
		double usingRotate = 0;
		double start_rotate_x = 0;
		double start_rotate_y = 0;
		double start_rotate_z = 0;
		double n_x = 0;
		double n_y = 0;
		double n_z = 0;
		double r_2 = 0;
		double high_2 = 0;
		double i3 = 0;
		double x3 = 0;
		double z3 = 0;
		// First tick: remember the facing and the centre position of the effect
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_4 == 0) {
			{
				// Adding a quarter turn makes (cos, sin) of yaw_level equal the facing vector
				// (-sin yaw, cos yaw), so the ring maths below can use it as the facing axis.
				double _setval = (Math.toRadians(entity.m_146908_())) + (Math.PI / 2);
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.yaw_level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20185_();
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.x_level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The centre is stored one block above the feet; the hold step at the end
				// subtracts that 1 again to return the entity to its original height.
				double _setval = entity.m_20186_() + 1;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.y_level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20189_();
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.z_level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The counter goes 0, 0.5, …, 19.5 across 40 calls; the call that brings it to 20 also
		// sets it to 25, after which this block is skipped.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_4 <= 20) {
			phi_2 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_3;
			// Shrinking, rotating ring of particles around the stored centre
			if (10
					- (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_4 > 0) {
				// Points are pi/6 apart, roughly twelve per ring, starting at rad_level_3 so the
				// ring turns slightly on each call. The radius is 10 minus the counter: 10 on the
				// first call, 5 at a counter of 5, and 0.5 at 9.5, the last value drawn.
				for (phi_2 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_3; phi_2 < (2 * Math.PI)
						+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_3; phi_2 += Math.PI / 6) {
					// Once the spawn calls rotate by yaw_level, x lies along the facing axis and z
					// across it.
					x = (10 - (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_4) * Math.sin(phi_2);
					z = (10 - (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_4) * Math.cos(phi_2);
					x_2 = (10 - (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_4) * Math.sin(phi_2);
					z_2 = (10 - (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_4) * Math.cos(phi_2);
					// Particles are sent only on a server level; otherwise nothing is drawn here,
					// but the counter below still advances.
					if (world instanceof ServerLevel _level) {
						// This tilts the ring by pi/4 about the facing axis. z splits into a
						// vertical part, z*cos(pi/4), and a sideways part, z*sin(pi/4), along
						// (-sin yaw_level, cos yaw_level); each is about 0.707 of z. x stays
						// horizontal along the facing axis, and the 0.1 terms nudge the centre.
						_level.m_8767_(ParticleTypes.f_175827_,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level
										+ (-1) * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level)
												* Math.cos(Math.PI / 4)
										* 0.1 + x * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level)
										- z * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level)
												* Math.sin(Math.PI / 4),
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level + 0.1
										+ (-1) * Math.sin(Math.PI / 4) * 0.1
										+ z * Math.cos(Math.PI / 4),
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level
										+ Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level)
												* Math.cos(Math.PI / 4)
										* 0.1 + x * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level)
										+ z * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level)
												* Math.sin(Math.PI / 4),
								9, 0.1, 0.1, 0.1, 0);
					}
					if (world instanceof ServerLevel _level) {
						// The same sum with 3pi/4 makes the cosine negative, so the vertical part
						// becomes -0.707*z. This ring therefore leans the other way and meets the
						// first at a right angle along the facing axis.
						_level.m_8767_(ParticleTypes.f_175827_,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level
										+ (-1) * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level)
												* Math.cos(3 * Math.PI / 4)
										* 0.1 + x * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level)
										- z * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level)
												* Math.sin(3 * Math.PI / 4),
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level + 0.1
										+ (-1) * Math.sin(3 * Math.PI / 4) * 0.1
										+ z * Math.cos(3 * Math.PI / 4),
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level
										+ Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level)
												* Math.cos(3 * Math.PI / 4)
										* 0.1 + x * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level)
										+ z * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level)
												* Math.sin(3 * Math.PI / 4),
								9, 0.1, 0.1, 0.1, 0);
					}
					if (world instanceof ServerLevel _level) {
						// This is the untilted copy at the stored height. It uses x and z directly
						// as world offsets, so yaw_level does not turn it.
						_level.m_8767_(ParticleTypes.f_175827_,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level + x,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level + z, 9, 0.1, 0.1, 0.1, 0);
					}
				}
			}
			// Spiral sphere of radius 3 made of green fire
			phi_2 = 0;
			// i is the height above the centre. The loop runs from -16 to 16 in 0.01 steps, but
			// only the band from -3 to 3 draws, while phi_2 still advances on every step.
			for (i = -16; i <= 16; i += 0.01) {
				if (i <= 3 && i >= (-3)) {
					// This is the slice radius at height i on a sphere of radius 3: at i = 0 it is
					// 3, at i = 2 it is sqrt(5), about 2.24, and at i = ±3 it is 0.
					x = Math.sqrt(3 * 3 - Math.pow(i, 2)) * Math.cos(phi_2);
					z = Math.sqrt(3 * 3 - Math.pow(i, 2)) * Math.sin(phi_2);
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level + x,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level + i,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level + z, 2, 0.01, 0.01, 0.01, 0.01);
					}
					if (world instanceof ServerLevel _level) {
						// The count is drawn at random between 0 and 1, so the large flames vary
						// from step to step.
						_level.m_8767_(WaifuOfGodModParticleTypes.LARGE_FIRE_GREEN.get(), (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level + x,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level + i,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level + z,
								Mth.m_216271_(RandomSource.m_216327_(), 0, 1), 0.01, 0.01, 0.01, 0.05);
					}
				}
				// At pi/36 per step, one full turn takes 72 steps, or 0.72 blocks of height, so
				// the band from -3 to 3 winds around about eight times.
				phi_2 += Math.PI / 36;
			}
			{
				// The counter advances before the check below, which is why exactly 40 calls draw
				// before the effect ends.
				double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_4 + 0.5;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rad_level_4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Each call turns the ring offset by pi/30, which is 6 degrees.
				double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_3 + Math.PI / 30;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rad_level_3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The exact comparison works because 0.5 steps from 0 are exact in binary floating
			// point. A value of 25 fails both this block's <= 20 test and the hold range, so
			// nothing runs while the counter stays 25.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_4 == 20) {
				{
					double _setval = 25;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rad_level_4 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Hold the entity in place while the effect runs
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_4 <= 20
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_4 > 0) {
			{
				// Moving the entity to x_level, y_level - 1 and z_level, its original position,
				// each time the counter is between 0.5 and 20 keeps it fixed during 39 of the 40
				// calls. The last call has already set 25, so it does not hold.
				Entity _ent = entity;
				_ent.m_6021_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level - 1, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level);
				// For players, the position is also sent through their connection with their
				// current yaw and pitch, so the client moves without its view turning.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level - 1,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level, _ent.m_146908_(), _ent.m_146909_());
			}
		}
	}
}
