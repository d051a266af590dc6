/*
 * Scans every entity near a point 1.35 above the given entity, nearest first, and sets or clears
 * the entity's Mob target from numeric flags in persistent data on both sides. A LightGodEntity
 * with demigod_accept_attack at 1 or more sets sub_demigod_target to 10, which lets any entity
 * flagged demigod_target be chosen. An entity with sub_target at 2 or more is chosen directly and
 * sets sub_target_other to 3. After the scan these counters drop by 0.5 per call and clear the
 * target at their floors, so they act as short timers.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TargetSubBoss1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1.35, entity.m_20189_());
			// A zero-size box inflated by 60 is a 120-block cube, and it includes the entity
			// itself. Because the list is sorted by squared distance, a later m_6710_ call
			// replaces an earlier one, so the farthest matching entity ends up as the target.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(60), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LightGodEntity && entityiterator.getPersistentData().m_128459_("demigod_accept_attack") >= 1) {
					entity.getPersistentData().m_128347_("sub_demigod_target", 10);
					if (entity.getPersistentData().m_128459_("sub_target_other") >= 1.5) {
						entity.getPersistentData().m_128347_("sub_target_other_demigod", 1);
					}
				}
				// Needs sub_demigod_target of 8 or more. Without renewal, the end-of-call decay
				// runs 10 → 9.5 → 9 → 8.5 → 8 and zeroes it at 8, so this passes for at most three
				// calls after the last LightGodEntity sighting.
				if (entityiterator instanceof LivingEntity && entityiterator.getPersistentData().m_128459_("demigod_target") >= 1 && entity.getPersistentData().m_128459_("sub_demigod_target") >= 8) {
					if (entity instanceof Mob _entity && entityiterator instanceof LivingEntity _ent)
						_entity.m_6710_(_ent);
				}
				if (entityiterator instanceof LivingEntity && entityiterator.getPersistentData().m_128459_("sub_target") >= 2) {
					if (entity instanceof Mob _entity && entityiterator instanceof LivingEntity _ent)
						_entity.m_6710_(_ent);
					entity.getPersistentData().m_128347_("sub_target_other", 3);
					// Marks whatever the mob now targets with sub_target 4. That may be
					// entityiterator itself or an earlier pick if the set was rejected.
					if (!((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == null)) {
						(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128347_("sub_target", 4);
					}
					// sub_target_other_demigod is zeroed at the end of every call. This branch
					// therefore only fires when a nearer LightGodEntity set it earlier in the same
					// scan, while sub_target_other was at least 1.5.
					if (entity.getPersistentData().m_128459_("sub_target_other_demigod") == 1) {
						entityiterator.getPersistentData().m_128347_("sub_target", 0);
					}
				}
				// Drops the target when the current target carries sub_target exactly 1 and a
				// direct pick is still active.
				if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator && entityiterator.getPersistentData().m_128459_("sub_target") == 1 && entity.getPersistentData().m_128459_("sub_target_other") >= 1.5) {
					entity.getPersistentData().m_128347_("sub_target_other", 0);
					if (entity instanceof Mob _entity)
						_entity.m_6710_(null);
				}
			}
		}
		// Clearing both here limits the demigod override to the scan that raised it.
		if (entity.getPersistentData().m_128459_("sub_target_other_demigod") == 1) {
			entity.getPersistentData().m_128347_("sub_target_other_demigod", 0);
			entity.getPersistentData().m_128347_("sub_target_other", 0);
		}
		// Without renewal, a value of 3 falls to 2.5 this call, then 2, then 1.5. At 1.5 it is
		// zeroed and the target is cleared, two calls after the pick.
		if (entity.getPersistentData().m_128459_("sub_target_other") > 0) {
			entity.getPersistentData().m_128347_("sub_target_other", (entity.getPersistentData().m_128459_("sub_target_other") - 0.5));
			if (entity.getPersistentData().m_128459_("sub_target_other") <= 1.5) {
				entity.getPersistentData().m_128347_("sub_target_other", 0);
				if (entity instanceof Mob _entity)
					_entity.m_6710_(null);
			}
		}
		if (entity.getPersistentData().m_128459_("sub_demigod_target") > 0) {
			entity.getPersistentData().m_128347_("sub_demigod_target", (entity.getPersistentData().m_128459_("sub_demigod_target") - 0.5));
			if (entity.getPersistentData().m_128459_("sub_demigod_target") <= 8) {
				entity.getPersistentData().m_128347_("sub_demigod_target", 0);
				if (entity instanceof Mob _entity)
					_entity.m_6710_(null);
			}
		}
		// Counted down with no floor reset. A start at a multiple of 0.5, such as 2, ends exactly
		// at 0.
		if (entity.getPersistentData().m_128459_("on_tick_shield") > 0) {
			entity.getPersistentData().m_128347_("on_tick_shield", (entity.getPersistentData().m_128459_("on_tick_shield") - 0.5));
		}
	}
}
