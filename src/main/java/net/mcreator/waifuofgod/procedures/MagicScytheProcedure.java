/*
 * Draws a flat magic circle in particles around the point stored in the entity's persistent data
 * under xscythe, yscythe and zscythe, with every particle 0.25 above yscythe. Four fixed passes
 * run in order: two outer rings, an inner ring, three nested triangles, then two opposed triangles
 * forming a six-pointed star. Each pass traces its shape by stepping an angle or a 0-to-1
 * interpolation factor and emitting one particle per step. Nothing is stored or returned, and
 * particles are sent only when the world is a ServerLevel, so a client-side call draws nothing.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MagicScytheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity has no persistent data to read the centre from, so the method exits before
		// drawing anything.
		if (entity == null)
			return;
		double x = 0;
		double rad = 0;
		double rad_sc = 0;
		double rad_thap = 0;
		double dinhx1 = 0;
		double dinhx2 = 0;
		double dinhx3 = 0;
		double dinhz1 = 0;
		double iter = 0;
		double rad123 = 0;
		double dinhz2 = 0;
		double dinhx4 = 0;
		double dinhz3 = 0;
		double dinhx5 = 0;
		double dinhz4 = 0;
		double dinhx6 = 0;
		double dinhz5 = 0;
		double dinhz6 = 0;
		double i = 0;
		double i2 = 0;
		double i3 = 0;
		double counter = 0;
		double counter2 = 0;
		double i4 = 0;
		double i5 = 0;
		double i6 = 0;
		double cx = 0;
		double cz = 0;
		double z = 0;
		double z1 = 0;
		double x1 = 0;
		double z11 = 0;
		double x10 = 0;
		double z12 = 0;
		double x11 = 0;
		double z13 = 0;
		double x12 = 0;
		double z16 = 0;
		double x13 = 0;
		double z17 = 0;
		double x14 = 0;
		double z18 = 0;
		double x15 = 0;
		double dinhx7 = 0;
		double dinhz7 = 0;
		double dinhx8 = 0;
		double dinhz8 = 0;
		double dinhx9 = 0;
		double dinhz9 = 0;
		double rad_dinh = 0;
		double rad_dinh_2 = 0;
		// Outer rings: rad takes the values 6 and 7, so two concentric circles are drawn.
		rad = 6;
		rad123 = 7;
		for (; rad <= rad123; rad = rad + 1) {
			// The step is one degree in radians, so each ring gets about 360 particles; at counter
			// = π/2 the point is (x, z + rad).
			for (counter = 0; counter <= 2 * Math.PI; counter = counter + 0.017453292519943295) {
				x = rad * Math.cos(counter);
				z = rad * Math.sin(counter);
				// The instanceof check is repeated for every particle; on a world that is not a
				// ServerLevel the loops still run but emit nothing.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(),
							(entity.getPersistentData().m_128459_("xscythe") + x),
							(entity.getPersistentData().m_128459_("yscythe") + 0.25),
							(entity.getPersistentData().m_128459_("zscythe") + z), 1, 0, 0, 0, 0);
			}
		}
		rad_sc = 2;
		// Inner ring of radius 2: counter2 is still 0 from its declaration and steps by three
		// degrees, giving about 120 particles.
		for (; counter2 <= 2 * Math.PI; counter2 = counter2 + 0.05235987755982988) {
			x1 = rad_sc * Math.cos(counter2);
			z1 = rad_sc * Math.sin(counter2);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, (entity.getPersistentData().m_128459_("xscythe") + x1),
						(entity.getPersistentData().m_128459_("yscythe") + 0.25),
						(entity.getPersistentData().m_128459_("zscythe") + z1), 1, 0, 0, 0, 0);
		}
		// Triangles of circumradius 0, 1 and 2; at 0 all three corners coincide, so that pass
		// piles its particles onto the centre point.
		rad_thap = 0;
		for (; rad_thap <= 2; rad_thap = rad_thap + 1) {
			// Corners sit at 90, 210 and 330 degrees around the centre; for rad_thap = 2 they are
			// (x, z + 2), (x − 1.732, z − 1) and (x + 1.732, z − 1), an equilateral triangle
			// pointing toward +z.
			dinhx1 = (entity.getPersistentData().m_128459_("xscythe") + 0);
			dinhz1 = (entity.getPersistentData().m_128459_("zscythe") + rad_thap);
			dinhx2 = (entity.getPersistentData().m_128459_("xscythe") + -1 * rad_thap
					* Math.cos(0.5235987755982988));
			dinhz2 = (entity.getPersistentData().m_128459_("zscythe") + -1 * rad_thap
					* Math.sin(0.5235987755982988));
			dinhx3 = (entity.getPersistentData().m_128459_("xscythe") + 1 * rad_thap * Math.cos(0.5235987755982988));
			dinhz3 = (entity.getPersistentData().m_128459_("zscythe") + -1 * rad_thap
					* Math.sin(0.5235987755982988));
			// i walks from 0 toward 1 in steps of 0.02, about 50 points per edge; each emit call
			// interpolates one edge, corner 1→2, 2→3 and 3→1, which closes the triangle.
			for (i = 0; i <= 1; i = i + 0.02) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(),
							(dinhx1 + i * (dinhx2 - dinhx1)),
							(entity.getPersistentData().m_128459_("yscythe") + 0.25),
							(dinhz1 + i * (dinhz2 - dinhz1)), 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(),
							(dinhx2 + i * (dinhx3 - dinhx2)),
							(entity.getPersistentData().m_128459_("yscythe") + 0.25),
							(dinhz2 + i * (dinhz3 - dinhz2)), 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(),
							(dinhx3 + i * (dinhx1 - dinhx3)),
							(entity.getPersistentData().m_128459_("yscythe") + 0.25),
							(dinhz3 + i * (dinhz1 - dinhz3)), 1, 0, 0, 0, 0);
			}
		}
		// Star pass for radii 5 and 6, inside the rings of radius 6 and 7.
		rad_dinh_2 = 5;
		for (; rad_dinh_2 <= 6; rad_dinh_2 = rad_dinh_2 + 1) {
			// Corners 4 to 6 repeat the +z-pointing triangle at the larger radius.
			dinhx4 = (entity.getPersistentData().m_128459_("xscythe") + 0);
			dinhz4 = (entity.getPersistentData().m_128459_("zscythe") + rad_dinh_2);
			dinhx5 = (entity.getPersistentData().m_128459_("xscythe") + -1 * rad_dinh_2
					* Math.cos(0.5235987755982988));
			dinhz5 = (entity.getPersistentData().m_128459_("zscythe") + -1 * rad_dinh_2
					* Math.sin(0.5235987755982988));
			dinhx6 = (entity.getPersistentData().m_128459_("xscythe") + 1 * rad_dinh_2 * Math.cos(0.5235987755982988));
			dinhz6 = (entity.getPersistentData().m_128459_("zscythe") + -1 * rad_dinh_2 * Math.sin(0.5235987755982988));
			// Corners 7 to 9 mirror corners 4 to 6 through the centre by negating the z offsets,
			// so the two triangles form a hexagram; at radius 5, corner 7 is (x, z − 5) and corner
			// 8 is (x − 4.33, z + 2.5).
			dinhx7 = (entity.getPersistentData().m_128459_("xscythe") + 0);
			dinhz7 = (entity.getPersistentData().m_128459_("zscythe") + -1 * rad_dinh_2);
			dinhx8 = (entity.getPersistentData().m_128459_("xscythe") + -1 * rad_dinh_2
					* Math.cos(0.5235987755982988));
			dinhz8 = (entity.getPersistentData().m_128459_("zscythe") + 1 * rad_dinh_2 * Math.sin(0.5235987755982988));
			dinhx9 = (entity.getPersistentData().m_128459_("xscythe") + 1 * rad_dinh_2 * Math.cos(0.5235987755982988));
			dinhz9 = (entity.getPersistentData().m_128459_("zscythe") + 1 * rad_dinh_2 * Math.sin(0.5235987755982988));
			for (i = 0; i <= 1; i = i + 0.02) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(),
							(dinhx1 + i * (dinhx2 - dinhx1)),
							(entity.getPersistentData().m_128459_("yscythe") + 0.25),
							(dinhz1 + i * (dinhz2 - dinhz1)), 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(),
							(dinhx2 + i * (dinhx3 - dinhx2)),
							(entity.getPersistentData().m_128459_("yscythe") + 0.25),
							(dinhz2 + i * (dinhz3 - dinhz2)), 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(),
							(dinhx3 + i * (dinhx1 - dinhx3)),
							(entity.getPersistentData().m_128459_("yscythe") + 0.25),
							(dinhz3 + i * (dinhz1 - dinhz3)), 1, 0, 0, 0, 0);
				// These six calls draw the two star triangles edge by edge, using the same
				// interpolation as the inner triangles.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(),
							(dinhx4 + i * (dinhx5 - dinhx4)),
							(entity.getPersistentData().m_128459_("yscythe") + 0.25),
							(dinhz4 + i * (dinhz5 - dinhz4)), 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(),
							(dinhx5 + i * (dinhx6 - dinhx5)),
							(entity.getPersistentData().m_128459_("yscythe") + 0.25),
							(dinhz5 + i * (dinhz6 - dinhz5)), 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(),
							(dinhx6 + i * (dinhx4 - dinhx6)),
							(entity.getPersistentData().m_128459_("yscythe") + 0.25),
							(dinhz6 + i * (dinhz4 - dinhz6)), 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(),
							(dinhx7 + i * (dinhx8 - dinhx7)),
							(entity.getPersistentData().m_128459_("yscythe") + 0.25),
							(dinhz7 + i * (dinhz8 - dinhz7)), 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(),
							(dinhx8 + i * (dinhx9 - dinhx8)),
							(entity.getPersistentData().m_128459_("yscythe") + 0.25),
							(dinhz8 + i * (dinhz9 - dinhz8)), 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(),
							(dinhx9 + i * (dinhx7 - dinhx9)),
							(entity.getPersistentData().m_128459_("yscythe") + 0.25),
							(dinhz9 + i * (dinhz7 - dinhz9)), 1, 0, 0, 0, 0);
			}
		}
	}
}
