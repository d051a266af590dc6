/*
 * Advances a world-wide angle, kept in the synced world variable x3, by pi/60 per call. At that
 * angle it spawns one particle on a circle of radius 2 around the entity, in the horizontal plane
 * at the entity's y. Because the angle lives in world variables, every caller shares one orbit.
 * Once the angle reaches 2 pi it is reset to 0 and synced again.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SaujfgsiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double phi = 0;
		double rad_x = 0;
		double rad_y = 0;
		double dinhy6 = 0;
		double dinhy5 = 0;
		double dinhy4 = 0;
		double dinhy2 = 0;
		double dinhy1 = 0;
		double vertz1 = 0;
		double vertz2 = 0;
		double vertx1 = 0;
		double vertz3 = 0;
		double ry2 = 0;
		double ry1 = 0;
		double vertx2 = 0;
		double vertz4 = 0;
		double vertx3 = 0;
		double vertz5 = 0;
		double vertx4 = 0;
		double vertz6 = 0;
		double vertx5 = 0;
		double vertx6 = 0;
		double phi2 = 0;
		double phi3 = 0;
		double dinhx6 = 0;
		double dinhx5 = 0;
		double dinhx4 = 0;
		double dinhx3 = 0;
		double dinhx2 = 0;
		double dinhx1 = 0;
		double dinhz3 = 0;
		double verty1 = 0;
		double i = 0;
		double rx1 = 0;
		double verty2 = 0;
		double verty3 = 0;
		double verty4 = 0;
		double verty5 = 0;
		double rx2 = 0;
		double verty6 = 0;
		double raytrace_distance = 0;
		// pi/60 is 3 degrees, so a full circle takes about 120 calls. The new value is synced
		// before it is read below.
		WaifuOfGodModVariables.WorldVariables.get(world).x3 = WaifuOfGodModVariables.WorldVariables.get(world).x3 + 0.05235987755982988;
		WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
		if (WaifuOfGodModVariables.WorldVariables.get(world).x3 >= 0) {
			// Example: the first call from 0 leaves the angle at 0.0524, which gives offsets of
			// about 1.997 on x and 0.105 on z. A negative angle skips the particle but still
			// advances.
			rad_x = 2 * Math.cos(WaifuOfGodModVariables.WorldVariables.get(world).x3);
			rad_y = 2 * Math.sin(WaifuOfGodModVariables.WorldVariables.get(world).x3);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.POISON_MAGIC.get(), (entity.m_20185_() + rad_x), (entity.m_20186_()), (entity.m_20189_() + rad_y), 1, 0, 0, 0, 0.01);
		}
		// The particle for the last angle is drawn before this reset. Because the next call adds a
		// step first, angle 0 itself is never drawn exactly.
		if (WaifuOfGodModVariables.WorldVariables.get(world).x3 >= 6.283185307179586) {
			WaifuOfGodModVariables.WorldVariables.get(world).x3 = 0;
			WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}
