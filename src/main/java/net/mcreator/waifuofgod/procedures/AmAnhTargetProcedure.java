/*
 * Runs once per call for an entity tagged by the vortex procedure. It advances the entity's
 * "am_anh" counter and, while that counter lies in one of two ranges, draws a particle arc from
 * the entity's mid-height to a nearby AmAnhVoTanXoayEntity. The range 1–179 bends the arc upward,
 * and 200–379 bends it downward. Which range applies is chosen by
 * AmAnhVoTanXoayTrenCapNhatTickThucTheProcedure, which writes 1 or 200 into the same key.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.AmAnhVoTanXoayEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AmAnhTargetProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double phi = 0;
		double radi_y = 0;
		double radi_x = 0;
		String rad = "";
		// The increment comes first, so a fresh counter of 0 draws with the value 1 on this same
		// call.
		entity.getPersistentData().m_128347_("am_anh", (entity.getPersistentData().m_128459_("am_anh") + 1));
		// The values 180–199 never last past one call, because the reset below sends them straight
		// back to 0.
		if (entity.getPersistentData().m_128459_("am_anh") < 180 || entity.getPersistentData().m_128459_("am_anh") >= 200 && entity.getPersistentData().m_128459_("am_anh") < 380) {
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof AmAnhVoTanXoayEntity) {
					if (entity.getPersistentData().m_128459_("am_anh") < 180) {
						// The step is 0.15 divided by the distance, so the points sit about 0.15
						// blocks apart along the line. At a distance of 6 the step is 0.025, which
						// gives about 40 points. At distance 0 the step becomes infinite, so only
						// one point at phi 0 is drawn.
						for (; phi <= 1; phi += 0.15 / Math
								.sqrt(Math.pow(entity.m_20185_() - entityiterator.m_20185_(), 2) + Math.pow(entity.m_20186_() - entityiterator.m_20186_(), 2)
										+ Math.pow(entity.m_20189_() - entityiterator.m_20189_(), 2))) {
							// The y value moves between the two entities and adds 2·sin(π·phi).
							// This lifts the midpoint of the arc by 2 blocks, and both ends stay
							// on the line.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.LAP_PHUONG_NGUC.get(),
										entity.m_20185_() * (1 - phi) + entityiterator.m_20185_() * phi,
										(entity.m_20186_() + entity.m_20206_() * 0.5) * (1 - phi) + entityiterator.m_20186_() * phi + 2 * Math.sin(Math.PI * phi),
										entity.m_20189_() * (1 - phi) + entityiterator.m_20189_() * phi, 1, 0, 0, 0, 0);
						}
					} else if (entity.getPersistentData().m_128459_("am_anh") >= 200 && entity.getPersistentData().m_128459_("am_anh") < 380) {
						for (; phi <= 1; phi += 0.15 / Math
								.sqrt(Math.pow(entity.m_20185_() - entityiterator.m_20185_(), 2) + Math.pow(entity.m_20186_() - entityiterator.m_20186_(), 2)
										+ Math.pow(entity.m_20189_() - entityiterator.m_20189_(), 2))) {
							// Same path as the first phase, but the sine term is subtracted, so
							// the arc sags 2 blocks below the line at phi 0.5.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.LAP_PHUONG_NGUC.get(),
										entity.m_20185_() * (1 - phi) + entityiterator.m_20185_() * phi,
										(entity.m_20186_() + entity.m_20206_() * 0.5) * (1 - phi) + entityiterator.m_20186_() * phi - 2 * Math.sin(Math.PI * phi),
										entity.m_20189_() * (1 - phi) + entityiterator.m_20189_() * phi, 1, 0, 0, 0, 0);
						}
					}
				}
			}
		}
		// Reaching 180 or 380 sets the counter to 0. Unless the vortex writes 200 again, the next
		// call restarts the upward phase at 1.
		if (entity.getPersistentData().m_128459_("am_anh") >= 180 && entity.getPersistentData().m_128459_("am_anh") < 200 || entity.getPersistentData().m_128459_("am_anh") >= 380) {
			entity.getPersistentData().m_128347_("am_anh", 0);
		}
	}
}
