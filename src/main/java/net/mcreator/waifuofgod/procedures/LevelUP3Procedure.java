/*
 * Runs one step of a widening particle effect around a point saved in the entity's
 * player-variables capability, with rad_level_3 as the step counter shared between calls. When the
 * counter is 0, the current yaw and position are saved first. Each call with the counter at most
 * 10 draws three rings at that radius and adds 0.25. It then hands the saved point back to the
 * entity through m_6021_, and also through m_9774_ for a ServerPlayer. When the counter reaches
 * exactly 10 it is parked at 13, which ends the effect until something sets it back to 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LevelUP3Procedure {
	/**
	 * Meant to be called repeatedly on the same entity, because all state lives in the capability
	 * and none in this class. Tracing from 0, call n draws radius 0.25·(n−1) and leaves the
	 * counter at 0.25·n. So 40 calls draw radii 0 to 9.75, and the 40th call switches the counter
	 * to 13.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// yaw, x, y, z and rad are declared here, but the code reads the capability fields
		// instead.
		double yaw = 0;
		double x = 0;
		double y = 0;
		double z = 0;
		double rad = 0;
		double phi = 0;
		double x1 = 0;
		double z1 = 0;
		double x2 = 0;
		double z2 = 0;
		// The capture happens only on the first step. If the capability is absent, reads fall back
		// to a fresh PlayerVariables and the ifPresent writes do nothing, so no state carries over
		// between calls.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_3 == 0) {
			{
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// The degrees from m_146908_ become radians plus a quarter turn; for example,
					// 90 gives π/2 + π/2 = π.
					capability.yaw_level = (Math.toRadians(entity.m_146908_()) + Math.PI / 2);
					capability.syncPlayerVariables(entity);
				});
			}
			{
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.x_level = entity.m_20185_();
					capability.syncPlayerVariables(entity);
				});
			}
			{
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// The centre is stored one block above the entity, and the position handed
					// back below subtracts that block again.
					capability.y_level = entity.m_20186_() + 1;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.z_level = entity.m_20189_();
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Because the test is <=, the value 0 also gets in, so the first call draws every point at
		// the centre.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_3 <= 10) {
			// two tilted rings plus a flat ring around the stored position, widening each call
			for (phi = 0; phi < 2 * Math.PI; phi += Math.PI / 120) {
				// x1 and z1 lie on a circle of the current radius; x2 and z2 lie on one a block
				// wider, used by the flat ring.
				x1 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_3 * (Math.sin(phi));
				z1 = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_3 * (Math.cos(phi));
				x2 = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_3 + 1) * (Math.sin(phi));
				z2 = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_3 + 1) * (Math.cos(phi));
				// In the first FIRE_BLUE ring, x1 runs along the horizontal axis (cos yaw, 0, sin
				// yaw) and z1 along an axis tilted π/4 up from horizontal, plus a small offset
				// scaled by 0.1. With yaw_level 0, radius 2 and phi 0, the point lands about 1.44
				// above the centre and 1.48 along z from it.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_BLUE.get(),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level
									+ -1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level) * Math.cos(Math.PI / 4) * 0.1
									+ x1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level)
									- z1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level) * Math.sin(Math.PI / 4),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level + 0.1
									+ -1 * Math.sin(Math.PI / 4) * 0.1 + z1 * Math.cos(Math.PI / 4),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level
									+ Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level) * Math.cos(Math.PI / 4) * 0.1
									+ x1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level)
									+ z1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level) * Math.sin(Math.PI / 4),
							1, 0, 0, 0, 0);
				// The second ring uses 3π/4 for the tilt, so its z1 axis leans downward. It shares
				// the x1 axis with the first ring, so the two rings cross along that axis.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_BLUE.get(),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level
									+ -1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level) * Math.cos((3 * Math.PI) / 4) * 0.1
									+ x1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level)
									- z1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level) * Math.sin((3 * Math.PI) / 4),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level + 0.1
									+ -1 * Math.sin((2 * Math.PI) / 3) * 0.1 + z1 * Math.cos((3 * Math.PI) / 4),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level
									+ Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level) * Math.cos((3 * Math.PI) / 4) * 0.1
									+ x1 * Math.sin((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level)
									+ z1 * Math.cos((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).yaw_level) * Math.sin((3 * Math.PI) / 4),
							1, 0, 0, 0, 0);
				// The third ring is flat at y_level, centred on the saved x and z, with a radius
				// one more than the current counter.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level + x2,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level + z2, 1, 0, 0, 0, 0);
			}
			{
				// 0.25 is exact in binary floating point, so repeated additions land on exactly
				// 10.0 and the == 10 test below can match.
				double _setval = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_3 + 0.25);
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rad_level_3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This runs right after the addition. Parking the counter at 13 makes every later check
		// false, so the step that reaches 10 draws but skips the position hand-back, and later
		// calls do nothing.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_3 == 10) {
			{
				double _setval = 13.0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rad_level_3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Only counters still in (0, 10] after the addition get here, which means calls 1 to 39 of
		// the trace above.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_3 <= 10
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_3 > 0) {
			{
				Entity _ent = entity;
				// Each step, the saved x and z and the original height (y_level minus the added
				// block) are handed to m_6021_.
				_ent.m_6021_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level - 1,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level);
				// For a ServerPlayer, the same point also goes through f_8906_.m_9774_, along with
				// the entity's current m_146908_ and m_146909_ values.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level - 1,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level, _ent.m_146908_(), _ent.m_146909_());
			}
		}
	}
}
