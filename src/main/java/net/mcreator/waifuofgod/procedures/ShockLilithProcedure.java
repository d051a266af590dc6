/*
 * Draws expanding rings of rail-gun smoke around the stored lilith_x_shock/lilith_z_shock point,
 * one ring per call. lilith_shock serves as the tick counter and lilith_shock_small_rad as the
 * ring radius. The two phases differ in spread, particle count and growth rate.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ShockLilithProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rx1 = 0;
		double ry1 = 0;
		double phi2 = 0;
		entity.getPersistentData().m_128347_("lilith_shock", (entity.getPersistentData().m_128459_("lilith_shock") + 1));
		// Phase one covers counter values 1 to 30, and the ring grows by 0.5 per tick.
		if (entity.getPersistentData().m_128459_("lilith_shock") <= 30 && entity.getPersistentData().m_128459_("lilith_shock") > 0) {
			// Steps of one degree from 0 to 2π give about 360 points, each sending 2 particles
			// with 0.05 spread, 0.25 above the stored height.
			for (phi2 = 0; phi2 <= (2 * Math.PI); phi2 += (Math.PI / 180)) {
				rx1 = entity.getPersistentData().m_128459_("lilith_shock_small_rad") * Math.cos(phi2);
				ry1 = entity.getPersistentData().m_128459_("lilith_shock_small_rad") * Math.sin(phi2);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_RAIL_GUN.get(), (entity.getPersistentData().m_128459_("lilith_x_shock") + rx1), (entity.getPersistentData().m_128459_("lilith_y_shock") + 0.25),
							(entity.getPersistentData().m_128459_("lilith_z_shock") + ry1), 2, 0.05, 0.05, 0.05, 0);
			}
			entity.getPersistentData().m_128347_("lilith_shock_small_rad", (entity.getPersistentData().m_128459_("lilith_shock_small_rad") + 0.5));
		}
		// Resetting at 30 restarts phase one on the next call. The radius is not reset here, so it
		// keeps growing from where it stopped.
		if (entity.getPersistentData().m_128459_("lilith_shock") == 30) {
			entity.getPersistentData().m_128347_("lilith_shock", 0);
		}
		// Phase two (40 to 100) is entered only when the counter is already 39 or more before this
		// call's increment, since phase one wraps at 30. It uses 5 particles per point, 0.2 spread
		// and growth of 1 per tick.
		if (entity.getPersistentData().m_128459_("lilith_shock") <= 100 && entity.getPersistentData().m_128459_("lilith_shock") >= 40) {
			for (phi2 = 0; phi2 <= (2 * Math.PI); phi2 += (Math.PI / 180)) {
				rx1 = entity.getPersistentData().m_128459_("lilith_shock_small_rad") * Math.cos(phi2);
				ry1 = entity.getPersistentData().m_128459_("lilith_shock_small_rad") * Math.sin(phi2);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_RAIL_GUN.get(), (entity.getPersistentData().m_128459_("lilith_x_shock") + rx1), (entity.getPersistentData().m_128459_("lilith_y_shock") + 0.25),
							(entity.getPersistentData().m_128459_("lilith_z_shock") + ry1), 5, 0.2, 0.2, 0.2, 0);
			}
			entity.getPersistentData().m_128347_("lilith_shock_small_rad", (entity.getPersistentData().m_128459_("lilith_shock_small_rad") + 1));
		}
		if (entity.getPersistentData().m_128459_("lilith_shock") == 100) {
			entity.getPersistentData().m_128347_("lilith_shock", 0);
		}
	}
}
