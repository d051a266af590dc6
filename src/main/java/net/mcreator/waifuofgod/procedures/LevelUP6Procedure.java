/*
 * Plays a timed particle effect around a stored point, one step per call, driven by the
 * rad_level_5 counter in the entity's player-variables capability. The call that finds the counter
 * at 0 records the entity's position (y raised by 1) and an angle. Each call while the counter is
 * at most 20 draws a small particle sphere and a large particle shell around that point, bumps the
 * counter and moves the entity back to the point. The step that lifts the counter to 20 sets it to
 * 25, which ends the effect until the counter is set back to 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LevelUP6Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double phi_neov = 0;
		double recu = 0;
		double x = 0;
		double d0 = 0;
		double d1 = 0;
		double da = 0;
		double z = 0;
		double ex = 0;
		double ey = 0;
		double phi = 0;
		double d2 = 0;
		double rad = 0;
		double phit = 0;
		double ep1 = 0;
		double ep2 = 0;
		double ep3 = 0;
		double ey1 = 0;
		double ey2 = 0;
		double ez1 = 0;
		double ez2 = 0;
		double ex1 = 0;
		double ex2 = 0;
		double rad1 = 0;
		double rad2 = 0;
		double l1 = 0;
		// Every read goes through orElse, so with no capability the checks use a fresh
		// PlayerVariables, while the ifPresent writes below do nothing.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_5 <= 20) {
			// A zero counter marks the first step, so the anchor is captured once and later steps
			// reuse it even if the entity has moved.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_5 == 0) {
				{
					// The m_146908_ value is taken as degrees; the stored angle is that value in
					// radians plus a quarter turn, so 90 gives π.
					double _setval = Math.toRadians(entity.m_146908_()) + Math.PI / 2;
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
					// The anchor sits one block above the entity, and the move at the end
					// subtracts this 1 again.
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
			// Sphere of radius 3 around the stored position
			ey = -3;
			// Thirteen layers, from -3 to 3 in steps of 0.5.
			while (ey <= 3) {
				phi_neov = 0;
				while (phi_neov <= 2 * Math.PI) {
					// At height ey the ring radius is sqrt(9 - ey²), so points lie on a sphere of
					// radius 3: ey = 1.5 gives about 2.6, and ey = ±3 shrinks the ring to one
					// point.
					x = Math.sqrt(9 - Math.pow(ey, 2)) * Math.cos(phi_neov);
					z = Math.sqrt(9 - Math.pow(ey, 2)) * Math.sin(phi_neov);
					// Both particle types go to the same point, each with count 1 and a tiny
					// spread, and only on a ServerLevel.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(),
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level + x,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level + ey,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level + z, 1, 0.01, 0.01, 0.01, 0.01);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(),
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level + x,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level + ey,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level + z, 1, 0.01, 0.01, 0.01, 0.01);
					phi_neov = phi_neov + Math.PI / 36;
				}
				ey = ey + 0.5;
			}
			{
				// The counter advances here, before the check for 20 below, so the call that
				// starts at 19 is the one that ends the effect.
				double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_5 + 1;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rad_level_5 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Hollow shell between radius 9 and 10
			x = -10;
			// Scans the 21 × 21 × 21 integer grid around the anchor, 9261 points per call.
			while (x <= 10) {
				ey = -10;
				while (ey <= 10) {
					ez1 = -10;
					while (ez1 <= 10) {
						d2 = Math.sqrt(x * x + ey * ey + ez1 * ez1);
						// Keeps points between 9 and 10 from the center: (9,0,0) at 9 passes,
						// while (5,5,5) at about 8.66 and (6,6,6) at about 10.39 fail.
						if (d2 <= 10 && d2 >= 9) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123810_,
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level + x,
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level + ey,
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level + ez1, 3, 0.25, 0.25, 0.25, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_175834_,
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level + x,
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level + ey,
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level + ez1, 3, 0.25, 0.25, 0.25, 0);
						}
						ez1 = ez1 + 1;
					}
					ey = ey + 1;
				}
				x = x + 1;
			}
		}
		// Jumping from 20 to 25 fails both the block above and the move below on later calls.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_5 == 20) {
			{
				double _setval = 25;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rad_level_5 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The lower bound skips the move when the counter is 0 or below; a step that started from
		// 0 has already raised it to 1.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_5 <= 20
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_5 > 0) {
			{
				Entity _ent = entity;
				// Moves the entity back to the anchor, with y lowered by 1 to undo the lift stored
				// at the first step.
				_ent.m_6021_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level - 1,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level);
				// Players also get the position sent through f_8906_ with their current m_146908_
				// and m_146909_ values, so only position is forced.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level - 1,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level, _ent.m_146908_(), _ent.m_146909_());
			}
		}
	}
}
