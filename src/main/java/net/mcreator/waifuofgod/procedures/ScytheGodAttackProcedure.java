/*
 * Advances a sweeping scythe strike by one step each time it is called, keeping its progress in
 * the entity's persistent data. A step counter rises by 1 and a distance by 0.5 per call. The
 * strike point is the stored target plus the stored direction times that distance. For counts 1 to
 * 20 it sends particles at the point and hurts nearby mobs. When the count passes 20 both values
 * reset, and the target and direction tags must already be set.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ScytheGodAttackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double y1_scythe = 0;
		double x1_scythe = 0;
		double z1_scythe = 0;
		entity.getPersistentData().m_128347_("scythe_attack", (entity.getPersistentData().m_128459_("scythe_attack") + 1));
		entity.getPersistentData().m_128347_("dis_scythe", (entity.getPersistentData().m_128459_("dis_scythe") + 0.5));
		// After the fourth call, dis_scythe is 2.0, so the point lies 2 direction-lengths past the
		// target. By the twentieth call it reaches 10.
		if (entity.getPersistentData().m_128459_("scythe_attack") <= 20) {
			x1_scythe = entity.getPersistentData().m_128459_("x_scythe_target") + entity.getPersistentData().m_128459_("x_scythe_attack") * entity.getPersistentData().m_128459_("dis_scythe");
			y1_scythe = entity.getPersistentData().m_128459_("y_scythe_target") + entity.getPersistentData().m_128459_("y_scythe_attack") * entity.getPersistentData().m_128459_("dis_scythe");
			z1_scythe = entity.getPersistentData().m_128459_("z_scythe_target") + entity.getPersistentData().m_128459_("z_scythe_attack") * entity.getPersistentData().m_128459_("dis_scythe");
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), x1_scythe, y1_scythe, z1_scythe, 5, 0.5, 0.5, 0.5, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, x1_scythe, y1_scythe, z1_scythe, 5, 0.25, 0.25, 0.25, 0);
			{
				final Vec3 _center = new Vec3(x1_scythe, y1_scythe, z1_scythe);
				// Growing the zero-size box by 1.5 searches a 3×3×3 cube around the point. Results
				// are ordered nearest first by squared distance.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Only Mob instances are hit, which leaves out the caster unless it is itself
					// a Mob. Mobs whose "type" tag equals 1 are also left out.
					if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1) {
						// removes 5% of max health before the direct damage
						if (entityiterator instanceof LivingEntity _livingEntity)
							_livingEntity.m_21153_(
									(float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1F) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1F) * 0.05));
						// A mob with 40 max health at 30 health is first set to 28 and then takes
						// 70 damage from this damage type.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 70);
					}
				}
			}
		}
		// The 21st call does no damage; it only zeroes both counters so the next call begins a new
		// sweep from distance 0.5.
		if (entity.getPersistentData().m_128459_("scythe_attack") > 20) {
			entity.getPersistentData().m_128347_("scythe_attack", 0);
			entity.getPersistentData().m_128347_("dis_scythe", 0);
		}
	}
}
