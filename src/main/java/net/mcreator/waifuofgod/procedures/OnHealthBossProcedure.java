/*
 * Reports whether the LilithEntity nearest to the given entity is alive, and keeps a per-entity
 * counter of consecutive positive checks. It scans every entity within 128 blocks of the entity.
 * For each one, it finds the nearest Lilith within a 256-wide box around the entity and acts only
 * when that Lilith is the scanned entity. The health_lilith counter then grows while the Lilith
 * lives and returns to 0 when its health is not above 0.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LilithEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class OnHealthBossProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// Stays false when no Lilith is among the scanned entities, and the counter is then left
		// unchanged.
		boolean health1 = false;
		String health = "";
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(128d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
				.toList();
		for (Entity entityiterator : _entfound) {
			// The nearest-Lilith search is repeated for every scanned entity, and only the single
			// entity equal to its result passes the check.
			if (world.m_6443_(LilithEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 256, 256, 256), e -> true).stream()
					.sorted(new Object() {
						Comparator<Entity> compareDistOf(double x, double y, double z) {
							return Comparator.comparingDouble(entcnd -> entcnd.m_20275_(x, y, z));
						}
					}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null) == entityiterator) {
				// The counter wraps past 160. A value of 161 is set to 1 and then raised to 2 if
				// the Lilith is alive.
				if (entity.getPersistentData().m_128459_("health_lilith") > 160) {
					entity.getPersistentData().m_128347_("health_lilith", 1);
				}
				if ((entityiterator instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1) > 0) {
					entity.getPersistentData().m_128347_("health_lilith", (entity.getPersistentData().m_128459_("health_lilith") + 1));
					health1 = true;
				} else {
					health1 = false;
					entity.getPersistentData().m_128347_("health_lilith", 0);
				}
			}
		}
		return health1;
	}
}
