/*
 * Advances a world-variable counter on each call. For the first 30 counts it draws a ring of fire
 * particles around the stored target point, widening it by 0.25 each time. The counter is reset to
 * 0 when it reaches 35. The counter, radius and target point are all world variables, read again
 * at each use.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class ShockUltiGuardProcedure {

	public static void execute(LevelAccessor world) {
		double phi2 = 0;
		double rx1 = 0;
		double ry1 = 0;
		double rad = 0;
		{
			double _setval = WaifuOfGodModVariables.WorldVariables.get(world).time_ulti_guard + 1;
			WaifuOfGodModVariables.WorldVariables.get(world).time_ulti_guard = _setval;
			WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
		}
		// The counter is raised before this test, so starting from 0 the first call sees 1. Rings
		// draw on calls 1 to 30, and calls 31 to 34 draw nothing before the reset.
		if (WaifuOfGodModVariables.WorldVariables.get(world).time_ulti_guard <= 30 && WaifuOfGodModVariables.WorldVariables.get(world).time_ulti_guard > 0) {
			// draw a particle ring around the target, one particle per degree
			for (phi2 = 0; phi2 <= 2 * Math.PI; phi2 += 1 * Math.PI / 180) {
				// The ring lies flat at the target's y, so the sine term moves z, not height.
				rx1 = WaifuOfGodModVariables.WorldVariables.get(world).rad_ulti_guard * Math.cos(phi2);
				ry1 = WaifuOfGodModVariables.WorldVariables.get(world).rad_ulti_guard * Math.sin(phi2);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_1.get(), WaifuOfGodModVariables.WorldVariables.get(world).x_poi_target + rx1,
							WaifuOfGodModVariables.WorldVariables.get(world).y_poi_target,
							WaifuOfGodModVariables.WorldVariables.get(world).z_poi_target + ry1, 1, 0, 0, 0, 0);
			}
			// widen the ring for the next tick
			{
				// This method never resets the radius. Starting from r, it reaches r + 7.5 after
				// 30 rings and keeps that value into the next cycle.
				double _setval = WaifuOfGodModVariables.WorldVariables.get(world).rad_ulti_guard + 0.25;
				WaifuOfGodModVariables.WorldVariables.get(world).rad_ulti_guard = _setval;
				WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
			}
		}
		if (WaifuOfGodModVariables.WorldVariables.get(world).time_ulti_guard == 35) {
			{
				double _setval = 0;
				WaifuOfGodModVariables.WorldVariables.get(world).time_ulti_guard = _setval;
				WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
			}
		}
	}
}
