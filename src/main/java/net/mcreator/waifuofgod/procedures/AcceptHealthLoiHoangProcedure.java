/*
 * Reports whether the LightGodEntity nearest to the given entity is alive, and counts calls in the
 * entity's "health_demi" persistent value while it is. It scans entities within the 128-expanded
 * box around the entity, nearest first, and compares each with the nearest LightGodEntity. Only
 * that one match changes the counter and the result. A dead match resets the counter to 0. If no
 * god is found, or the nearest one is not among the scanned entities, nothing changes and false is
 * returned.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;

import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AcceptHealthLoiHoangProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		boolean health1 = false;
		String health = "";
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_82400_(128.0),
				e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())))).toList()) {
			// only the Light God nearest to the entity counts
			if (world.m_6443_(LightGodEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 256, 256, 256), e -> true).stream()
					.sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null) == entityiterator) {
				// The counter wraps: a value of 81 drops to 1 and is raised to 2 just below, so
				// while the god lives it cycles from 2 up to 81.
				if (entity.getPersistentData().m_128459_("health_demi") > 80) {
					entity.getPersistentData().m_128347_("health_demi", 1);
				}
				// A non-living match reads as -1 health, so it takes the reset branch.
				if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
					entity.getPersistentData().m_128347_("health_demi", (entity.getPersistentData().m_128459_("health_demi")) + 1);
					health1 = true;
				} else {
					health1 = false;
					entity.getPersistentData().m_128347_("health_demi", 0);
				}
			}
		}
		return health1;
	}
}
