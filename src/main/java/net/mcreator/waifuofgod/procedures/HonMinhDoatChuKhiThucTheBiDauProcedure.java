/*
 * Draws one flat ring of SMALLGOD particles a quarter block above the entity, with each particle
 * moving inward toward the centre. The radius is half the number in the display name, and the soul
 * setup names the soul with its mob's width times 2, so the ring roughly matches that width.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class HonMinhDoatChuKhiThucTheBiDauProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x1 = 0;
		double z1 = 0;
		double phi = 0;
		phi = 0;
		// ring of particles whose radius comes from the number in the display name
		while (phi < 6.283185307179586) {
			// A name that does not parse as a number is caught and read as 0, so every particle
			// then spawns at the centre with no motion.
			x1 = 0.5 * new Object() {
				public double convert(String s) {
					double _retval = 0;
					try {
						_retval = Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return _retval;
				}
			}.convert((entity.m_5446_().getString())) * Math.cos(phi);
			z1 = 0.5 * new Object() {
				public double convert(String s) {
					double _retval = 0;
					try {
						_retval = Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return _retval;
				}
			}.convert((entity.m_5446_().getString())) * Math.sin(phi);
			world.m_7106_(WaifuOfGodModParticleTypes.SMALLGOD.get(), entity.m_20185_() + x1, entity.m_20186_() + 0.25, entity.m_20189_() + z1, 0.25 * (entity.m_20185_() - (entity.m_20185_() + x1)), 0, 0.25 * (entity.m_20189_() - (entity.m_20189_() + z1)));
			// The step is 2π/480, so one call spawns about 480 particles.
			phi = phi + 0.01308996938995747;
		}
	}
}
