/*
 * Drives a level-up effect over repeated calls, keeping its state in the player capability.
 * rad_level_1 serves as both the ring radius and the progress counter, and x_level, y_level and
 * z_level hold the spot where the effect began. The first call at radius 0 records position and
 * yaw. Each call up to radius 6 draws a particle ring, grows the radius by 0.25, and teleports the
 * player back to the recorded spot. When the radius reaches 6 it jumps to 8, after which this
 * method does nothing.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LevelUP1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double angle = 0;
		double X2 = 0;
		double Z2 = 0;
		double Y2 = 0;
		double X1 = 0;
		double Theta = 0;
		// Radius 0 marks a fresh start: the yaw is stored in radians and the current position
		// becomes the fixed centre for both the ring and the hold.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_1 == 0) {
			{
				double _setval = Math.toRadians((entity.m_146908_()));
				// ifPresent skips the write when the capability is absent, while reads fall back
				// to a fresh PlayerVariables. Every write sends its own sync, so this start sends
				// four.
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.yaw_level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.m_20185_());
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.x_level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.m_20186_());
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.y_level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.m_20189_());
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.z_level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_1 <= 6) {
			// Steps of PI/60 give about 120 points around a full circle, with sin setting the x
			// offset and cos the z offset, 1 block above the stored y.
			for (angle = 0; angle < Math.PI * 2; angle += Math.PI / 60) {
				X1 = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_1 * Math.sin(angle));
				X2 = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_1 * Math.cos(angle));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(),
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level + X1,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level + 1,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level + X2, 1, 0, 0, 0, 0);
			}
			{
				// The radius grows after drawing, so rings are drawn at radii 0, 0.25, and so on
				// up to 5.75.
				double _setval = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_1 + 0.25);
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rad_level_1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Because 0.25 is exact in binary, 24 steps reach exactly 6.0, so this equality does fire.
		// Jumping to 8 puts the radius past both checks of <= 6, so no ring of radius 6 is drawn.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_1 == 6) {
			{
				double _setval = 8;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.rad_level_1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This reads the updated radius: the first call (now 0.25) already holds the player, and
		// the call that jumped to 8 releases them.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_1 <= 6
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_1 > 0) {
			{
				Entity _ent = entity;
				_ent.m_6021_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level);
				// Players also get a connection teleport that keeps their current yaw and pitch.
				if (_ent instanceof ServerPlayer _serverPlayer) {
					_serverPlayer.f_8906_.m_9774_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level, _ent.m_146908_(), _ent.m_146909_());
				}
			}
		}
	}
}
