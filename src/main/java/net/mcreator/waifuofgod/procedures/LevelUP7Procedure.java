/*
 * Plays a timed particle effect around an entity and advances it one step per call, using a
 * counter kept in the entity's synced player-variables capability. On the call where the counter
 * is 0, it records an anchor point one block above the entity's feet and a facing angle. Each call
 * while the counter is at most 20 draws a vertical column with a sphere and a hollow shell around
 * that anchor, draws three rings during the early calls, and advances the counter. When the
 * counter reaches 20 it jumps to 25, which stops both the drawing and the step that pins the
 * entity back at the anchor. All state lives in the capability, so successive calls must receive
 * the same entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LevelUP7Procedure {
	/**
	 * Does nothing for a null entity. Every check reads the capability again. If the capability is
	 * missing, each read falls back to a fresh PlayerVariables and every ifPresent write is
	 * skipped, so the counter never advances between calls.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// These are working values for the shapes below. Each loop resets the values it uses
		// before it starts, so nothing carries over from one call to the next.
		double phi1 = 0;
		double high1 = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double rad1 = 0;
		double x2 = 0;
		double z2 = 0;
		double rx1 = 0;
		double ry1 = 0;
		double phi2 = 0;
		double yaw1 = 0;
		double phi = 0;
		double radi_y = 0;
		double radi_z = 0;
		double radi_x = 0;
		double theta = 0;
		double radi_x2 = 0;
		double radi_y2 = 0;
		double radi_z2 = 0;
		double r2 = 0;
		double high2 = 0;
		double i3 = 0;
		double x3 = 0;
		double z3 = 0;
		double dinhy6 = 0;
		double dinhy5 = 0;
		double distance = 0;
		double dinhy4 = 0;
		// The drawing runs for counter values 0 to 20. Because of the jump to 25 further down,
		// only values 0 to 19 actually enter here, so the effect lasts 20 calls.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_5 <= 20) {
			// On the first tick, remember the facing and the anchor position
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_5 == 0) {
				{
					// Stores the entity's horizontal rotation in radians plus a quarter turn. For
					// example, a rotation of -90 degrees gives 0, and the ring formulas then
					// reduce to cos(yaw)=1 and sin(yaw)=0.
					double _setval = Math.toRadians(entity.m_146908_()) + Math.PI / 2;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.yaw_level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The anchor x and z are the entity's position on the first call. Later calls
					// read these stored values, not the live position, so moving the entity does
					// not move the effect.
					double _setval = entity.m_20185_();
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.x_level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The anchor y is one block above the feet. The hold step subtracts 1 again to
					// put the feet back at the starting height.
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
			// Vertical column: a sphere of radius 3 in the middle, a thin spiral above and below
			phi2 = 0;
			y1 = -30;
			// Steps y1 from -30 to 30 by 0.01, which is roughly 6000 passes with two particles
			// each. phi2 turns 5 degrees per pass, so one full turn takes 72 passes, or 0.72
			// blocks of height.
			while (y1 <= 30) {
				// Within 3 blocks of the anchor height, the radius follows a sphere of radius 3.
				// sqrt(9 - y1²) gives 3 at y1 = 0 and shrinks to 0 at y1 = ±3, and the 600 passes
				// in this band wind about 8 turns over the sphere's surface.
				if (y1 <= 3 && y1 >= -3) {
					x1 = Math.sqrt(9 - Math.pow(y1, 2)) * Math.cos(phi2);
					z1 = Math.sqrt(9 - Math.pow(y1, 2)) * Math.sin(phi2);
					// Each point is sent from the server as one particle, with a 0.01 spread on
					// each axis and speed 0.01. When the world is not a ServerLevel, this branch
					// draws nothing.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level + x1,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level + y1, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level + z1,
								1, 0.01, 0.01, 0.01, 0.01);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level + x1,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level + y1, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level + z1,
								1, 0.01, 0.01, 0.01, 0.01);
				} else {
					// Outside the sphere, the points form a helix of fixed radius 1.25. Sine and
					// cosine are swapped relative to the sphere branch, so the helix winds the
					// opposite way around the vertical axis.
					x1 = 1.25 * Math.sin(phi2);
					z1 = 1.25 * Math.cos(phi2);
					// Here the spread is zero, so each particle sits exactly on the helix.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level + x1,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level + y1, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level + z1,
								1, 0, 0, 0, 0.01);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level + x1,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level + y1, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level + z1,
								1, 0, 0, 0, 0.01);
				}
				phi2 = phi2 + Math.PI / 36;
				y1 = y1 + 0.01;
			}
			{
				// Advances the counter after the column is drawn, so the ring check below sees the
				// new value. For example, a call that entered with 0 tests 1 there.
				double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_5 + 1;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rad_level_5 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Spherical shell between radius 9 and 10 around the anchor
			x1 = -10;
			// Scans the integer grid from -10 to 10 on each axis (9261 points) and keeps the
			// points whose distance from the anchor is between 9 and 10 inclusive, forming a
			// hollow shell. For example, (10,0,0) at 10 and (6,6,4) at about 9.38 pass, while
			// (5,5,5) at about 8.66 does not.
			while (x1 <= 10) {
				y1 = -10;
				while (y1 <= 10) {
					z1 = -10;
					while (z1 <= 10) {
						distance = Math.sqrt(x1 * x1 + y1 * y1 + z1 * z1);
						if (distance <= 10 && distance >= 9) {
							// Each shell point emits three particles of each type, scattered up to
							// 0.25 on each axis around the grid point, with speed 0.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123744_, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level + x1,
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level + y1,
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level + z1, 3, 0.25, 0.25, 0.25, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.THIEN_QUANG_KIEP_ELEC.get(), (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level + x1,
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level + y1,
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level + z1, 3, 0.25, 0.25, 0.25, 0);
						}
						z1 = z1 + 1;
					}
					y1 = y1 + 1;
				}
				x1 = x1 + 1;
			}
			// The rings run while the advanced counter is 1 to 15, which covers the first 15 of
			// the 20 drawing calls.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_5 >= 1
					&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_5 <= 15) {
				// Three rings of radius 2: two tilted by 45 and 135 degrees around the stored yaw, one flat
				phi1 = 0;
				// phi1 steps by 2 degrees, giving 180 points per ring. x1 and z1 trace a circle of
				// radius 2 in the ring's own plane.
				while (phi1 < 2 * Math.PI) {
					x1 = 2 * Math.sin(phi1);
					z1 = 2 * Math.cos(phi1);
					// In the first ring, x1 runs along the horizontal direction (cos yaw, sin
					// yaw). The 45 degree tilt splits z1 into a vertical part z1·cos45 and a
					// horizontal part along (-sin yaw, cos yaw), and the 0.1 terms shift the
					// centre slightly along that tilt. With yaw 0 this gives x = cx + x1, y = cy -
					// 0.071 + 0.707·z1 and z = cz + 0.071 + 0.707·z1.
					radi_x = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level + (-1)
							* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level) * Math.cos(Math.PI / 4) * 0.1 + x1
							* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level)
							- z1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level) * Math.sin(Math.PI / 4);
					radi_y = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level + (-1) * Math.sin(Math.PI / 4) * 0.1
							+ z1 * Math.cos(Math.PI / 4);
					radi_z = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level + Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level)
							* Math.cos(Math.PI / 4) * 0.1 + x1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level)
							+ z1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level) * Math.sin(Math.PI / 4);
					// The second ring uses 135 degrees. Its cosine is negative, so z1 now lowers
					// the point while still moving it along (-sin yaw, cos yaw), which tilts this
					// ring the opposite way and makes it cross the first. radi_y2 also gets an
					// extra 0.1 lift, which leaves its centre about 0.03 above the anchor.
					radi_x2 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level + (-1)
							* Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level) * Math.cos(3 * Math.PI / 4) * 0.1 + x1
							* Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level)
							- z1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level) * Math.sin(3 * Math.PI / 4);
					radi_y2 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level + 0.1 + (-1) * Math.sin(3 * Math.PI / 4) * 0.1
							+ z1 * Math.cos(3 * Math.PI / 4);
					radi_z2 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level + Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level)
							* Math.cos(3 * Math.PI / 4) * 0.1 + x1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level)
							+ z1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level) * Math.sin(3 * Math.PI / 4);
					// The velocity is 0.25 times the point's offset from the anchor, so each
					// particle flies outward from the centre; a point 2 blocks out gets a speed of
					// about 0.5. These rings use the world's direct particle call, not the server
					// broadcast used for the column and shell.
					world.m_7106_(ParticleTypes.f_123810_, radi_x, radi_y, radi_z,
							-0.25 * ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level - radi_x),
							-0.25 * ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level - radi_y),
							-0.25 * ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level - radi_z));
					world.m_7106_(ParticleTypes.f_123810_, radi_x2, radi_y2, radi_z2,
							-0.25 * ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level - radi_x2),
							-0.25 * ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level - radi_y2),
							-0.25 * ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level - radi_z2));
					// The third ring lies flat at anchor height with offset (x1, 0, z1) and
					// velocity (0.25·x1, 0, 0.25·z1).
					world.m_7106_(ParticleTypes.f_123810_, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level + x1,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level + z1,
							-0.25 * ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level
									- ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level + x1)),
							-0.25 * ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level
									- (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level),
							-0.25 * ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level
									- ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level + z1)));
					phi1 = phi1 + Math.PI / 90;
				}
			}
		}
		// To trace the end: a call entering with 19 draws, advances to 20, then reaches this check
		// and jumps to 25. The value 25 fails both the drawing test and the hold test, so later
		// calls leave the entity alone.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_5 == 20) {
			{
				double _setval = 25;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rad_level_5 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Hold the entity in place at the anchor while the effect runs
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_5 <= 20
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_5 > 0) {
			{
				// The hold applies while the counter is 1 to 20. On the call that entered with 0
				// the counter is already 1 here, so the entity is held from the first call; on the
				// last call it is already 25, so no hold happens.
				Entity _entity = entity;
				// Moves the entity to the anchor with y reduced by 1, which is the feet height
				// recorded on the first call.
				_entity.m_6021_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level - 1,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level);
				// A server player is also repositioned through its network connection, keeping its
				// current yaw and pitch, so the client receives the corrected position without the
				// facing changing.
				if (_entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level - 1,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level, _entity.m_146908_(), _entity.m_146909_());
			}
		}
	}
}
