/*
 * Draws three concentric particle spheres, with radii 20, 13.4 and 6.8 blocks, around the shield
 * position stored in the player capability. One pair of nested angle loops drives all three
 * shells, and each angle pair spawns one particle on each sphere, so the shells share the same
 * angular grid. Particles are sent only when the world is a ServerLevel. If the capability is
 * absent, positions come from a fresh default PlayerVariables.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DestroyShieldGauntProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double theta = 0;
		double radi_x = 0;
		double radi_y = 0;
		double radi_z = 0;
		double RAD = 0;
		double phi2 = 0;
		double theta2 = 0;
		double radi_2_x = 0;
		double radi_2_y = 0;
		double radi_2_z = 0;
		double radi_3_x = 0;
		double radi_3_y = 0;
		double radi_3_z = 0;
		// Three concentric spheres of particles around the stored shield position
		for (double phi = 0; phi <= 6.283185307179586; phi += 0.05235987755982988) {
			for (theta = 0; theta <= Math.PI; theta += 0.05235987755982988) {
				// Theta is measured from the world Z axis here, because z takes cos(theta). For
				// example, theta 0 puts the point 20 blocks toward +Z of the center.
				radi_x = 20 * Math.sin(theta) * Math.cos(phi);
				radi_y = 20 * Math.sin(theta) * Math.sin(phi);
				radi_z = 20 * Math.cos(theta);
				// A count of 1 with zero spread and zero speed places each particle exactly at its
				// computed point.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_,
							entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).x_shield + radi_x,
							entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).y_shield + radi_y,
							entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).z_shield + radi_z, 1, 0, 0, 0, 0);

				// The middle shell has a radius of 13.4 blocks, 6.6 less than the outer one.
				radi_2_x = 13.4 * Math.sin(theta) * Math.cos(phi);
				radi_2_y = 13.4 * Math.sin(theta) * Math.sin(phi);
				radi_2_z = 13.4 * Math.cos(theta);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(),
							entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).x_shield + radi_2_x,
							entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).y_shield + radi_2_y,
							entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).z_shield + radi_2_z, 1, 0, 0, 0, 0);

				// The inner shell has a radius of 6.8 blocks, again 6.6 less, so the three radii
				// are evenly spaced.
				radi_3_x = 6.800000000000001 * Math.sin(theta) * Math.cos(phi);
				radi_3_y = 6.800000000000001 * Math.sin(theta) * Math.sin(phi);
				radi_3_z = 6.800000000000001 * Math.cos(theta);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(),
							entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).x_shield + radi_3_x,
							entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).y_shield + radi_3_y,
							entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).z_shield + radi_3_z, 1, 0, 0, 0, 0);
			}
		}
	}
}
