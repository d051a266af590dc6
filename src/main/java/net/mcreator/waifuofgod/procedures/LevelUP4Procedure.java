/*
 * Drives a staged particle effect around an entity over repeated calls, keeping its state in the
 * entity's PLAYER_VARIABLES_CAPABILITY fields. The counter rad_level_4 selects the stage. At 0 a
 * center point and angle are captured. Each call while the counter is at most 12 draws rings and a
 * spiral around that center, then raises the ring radius by 0.25 and high_level by 0.2. When the
 * counter reaches 12 it jumps to 14, which ends the effect; until then the entity is moved back to
 * the center on every call.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LevelUP4Procedure {
	/**
	 * Every read and write goes through getCapability again. If the capability is absent, the
	 * ifPresent writes are skipped while reads fall back to a new PlayerVariables.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// phi is shared by both loops: the spiral starts from the angle the ring loop left behind,
		// just past a full turn.
		double phi = 0;
		double high = 0;
		double z = 0;
		double y = 0;
		double x = 0;
		double rad = 0;
		double x1 = 0;
		double z1 = 0;
		double x2 = 0;
		double z2 = 0;
		double phi_yaw = 0;
		double yaw = 0;
		double x3 = 0;
		double z3 = 0;
		// On the first tick, remember the entity's facing and position as the effect's center
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_4 == 0) {
			{
				// Stored as yaw_level in radians; nothing later in this method reads it.
				double _setval = Math.toRadians(entity.m_146908_());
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
				// The center is stored one above the sampled height, and the hold step at the end
				// subtracts that one again.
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
		// This also runs on the capture call, since rad_level_4 is still 0 there, so on that call
		// the inner rings collapse onto the center.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_4 <= 12) {
			// Places about 180 points, 2 degrees apart, around a full circle.
			for (phi = 0; phi < 360 * Math.PI / 180; phi += 2 * Math.PI / 180) {
				x2 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_4 * Math.sin(phi);
				z2 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_4 * Math.cos(phi);
				// The FIRE_2 ring uses radius rad_level_4 + 2, so it already has radius 2 on the
				// first call.
				x3 = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_4 + 2) * Math.sin(phi);
				z3 = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_4 + 2) * Math.cos(phi);
				// Particles are sent only for a ServerLevel; on any other LevelAccessor nothing is
				// drawn, but the counters below still advance.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level + x2,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level
									+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).high_level,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level + z2, 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level + x2,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level
									- (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).high_level,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level + z2, 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level + x3,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level + z3, 1, 0,
							0, 0, 0);
			}
			{
				// high_level grows by 0.2 per active call, which pushes the upper and lower rings
				// apart; this method never resets it.
				double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).high_level + 0.2;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.high_level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Vertical spiral whose radius narrows toward the top and bottom
			for (y = -12; y <= 12; y += 0.012) {
				// The radius is 2 at y = 0 and shrinks with sqrt(|y|) to 0.25 at |y| = 12. For
				// example, |y| = 3 gives sqrt(3)/sqrt(12) = 0.5, so the radius is 2 - 1.75 * 0.5 =
				// 1.125.
				x1 = (Math.sqrt(Math.abs(y)) * (-1.75 / Math.sqrt(Math.abs(12))) + 2) * Math.sin(phi);
				z1 = (Math.sqrt(Math.abs(y)) * (-1.75 / Math.sqrt(Math.abs(12))) + 2) * Math.cos(phi);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(), (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level + x1,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level + y, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level + z1,
							1, 0, 0, 0, 0);
				// Adding 5 degrees per 0.012 of height over roughly 2000 steps winds the spiral
				// about 28 times.
				phi = phi + 5 * Math.PI / 180;
			}
			{
				// 0.25 is exact in binary, so 48 calls starting from 0 land exactly on 12, and the
				// equality test below relies on that.
				double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_4 + 0.25;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rad_level_4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This check runs after the increment. On the call that brings the counter to 12, it is
		// set to 14, so a ring of radius 12 is never drawn and neither later block runs again.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_4 == 12) {
			{
				double _setval = 14;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rad_level_4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Excludes 0 and below. On normal active calls the increment has already made the counter
		// positive.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_4 <= 12 && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_4 > 0) {
			{
				Entity _ent = entity;
				// y_level - 1 undoes the +1 added at capture, so the entity returns to the sampled
				// point on every call.
				_ent.m_6021_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level - 1, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level);
				// For a ServerPlayer, the same position is also sent through f_8906_.m_9774_
				// together with its current m_146908_ and m_146909_ values.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level - 1,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level, _ent.m_146908_(), _ent.m_146909_());
			}
		}
	}
}
