/*
 * Retargets a mob toward marked entities within 40 blocks of a point one block above it, using
 * persistent-data numbers as marks and a lock timer. A living entity whose darkness_target is 2 or
 * more becomes the mob's target and sets the mob's darktarget_other lock to 3. If the mob now has
 * a target, that entity's mark is raised to 3. A target marked 1 is dropped while the lock is
 * above 1.5.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TargetDarknessProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()), new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_())).m_82400_(80 / 2d),
				e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_())))).toList()) {
			// Entities are visited nearest first and each marked one is set as the target, so the
			// farthest marked entity in range is the one kept.
			if (entityiterator instanceof LivingEntity && entityiterator.getPersistentData().m_128459_("darkness_target") >= 2) {
				if (entity instanceof Mob _entity && entityiterator instanceof LivingEntity _ent)
					_entity.m_6710_(_ent);
				entity.getPersistentData().m_128347_("darktarget_other", 3);
				if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) != null) {
					entityiterator.getPersistentData().m_128347_("darkness_target", 3);
				}
			}
			if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) == entityiterator && entityiterator.getPersistentData().m_128459_("darkness_target") == 1
					&& entity.getPersistentData().m_128459_("darktarget_other") > 1.5) {
				entity.getPersistentData().m_128347_("darktarget_other", 0);
				if (entity instanceof Mob _entity)
					_entity.m_6710_(null);
			}
		}
		// count down the lock and drop the target once it runs out
		if (entity.getPersistentData().m_128459_("darktarget_other") > 0) {
			// Example: a lock of 3 falls to 2.5 in the same call; without a refresh it reaches
			// 2.0, then 1.5, and the target is cleared.
			entity.getPersistentData().m_128347_("darktarget_other", (entity.getPersistentData().m_128459_("darktarget_other") - 0.5));
			if (entity.getPersistentData().m_128459_("darktarget_other") <= 1.5) {
				entity.getPersistentData().m_128347_("darktarget_other", 0);
				if (entity instanceof Mob _entity)
					_entity.m_6710_(null);
			}
		}
	}
}
