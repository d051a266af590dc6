/*
 * Reacts to a pair of entities, entity and sourceentity, by throwing entity away from
 * sourceentity. It then draws concentric particle rings around sourceentity and acts on every Mob
 * within a 4-block box of it. AgeableMob targets get f_19601_ and f_19605_ and lose ANTI_REGEN.
 * Other mobs take 30 damage, gain an f_19597_ instance and are pushed away from sourceentity. Mobs
 * tagged with type 1 in persistent data are skipped.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EarthStaffKhiThucTheSongBiDanhVoiVatPhamProcedure {

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double r1 = 0;
		double x1 = 0;
		double z1 = 0;
		double phi1 = 0;
		// The velocity is 1.5 times the offset from sourceentity to entity, so it grows with
		// distance: an entity 2 blocks east gets an x velocity of 3.
		entity.m_20256_(new Vec3((-1.5 * (sourceentity.m_20185_() - entity.m_20185_())), (-1.5 * (sourceentity.m_20186_() - entity.m_20186_())), (-1.5 * (sourceentity.m_20189_() - entity.m_20189_()))));
		{
			// Concentric particle rings around the attacker
			r1 = 1;
			// r1 takes the seven values 1, 1.5, …, 4. Steps of 0.5 are exact in binary, so the
			// equality and remainder tests below compare exact values.
			while (r1 <= 4) {
				{
					phi1 = 0;
					// One-degree steps give about 360 points per ring, roughly 2,500 iterations
					// across all seven rings.
					while (phi1 <= 2 * Math.PI) {
						x1 = r1 * Math.cos(phi1);
						z1 = r1 * Math.sin(phi1);
						if (r1 == 1) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), sourceentity.m_20185_() + x1, sourceentity.m_20186_() + 0.25, sourceentity.m_20189_() + z1, 2, 0, 0.5,
										0, 0);
						}
						// This test holds only for radii 1 and 3; 1.5 and 3.5 leave 1.5, and 2.5
						// leaves 0.5.
						if (r1 % 2 == 1) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_175826_, sourceentity.m_20185_() + x1, sourceentity.m_20186_() + 0.5, sourceentity.m_20189_() + z1, 1, 0, 0, 0, 0);
						}
						// The outer ring adds both mod particle types. Radii 1 and 4 are the only
						// ones that use FIRE_GREEN.
						if (r1 == 4) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), sourceentity.m_20185_() + x1, sourceentity.m_20186_() + 0.25, sourceentity.m_20189_() + z1, 2, 0, 0.1,
										0, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.POISON_MAGIC.get(), sourceentity.m_20185_() + x1, sourceentity.m_20186_() + 0.25, sourceentity.m_20189_() + z1, 2, 0, 0.1,
										0, 0.01);
						}
						phi1 = phi1 + Math.PI / 180;
					}
				}
				r1 = r1 + 0.5;
			}
		}
		{
			final Vec3 _center = new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_());
			// The search area is a cube inflated by 4, so near its corners it reaches mobs about
			// 6.9 blocks away, well beyond the outer ring.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
				}
			}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
					// AgeableMob targets get two 60-tick instances at amplifier 5 and are never
					// damaged.
					if (entityiterator instanceof AgeableMob) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 60, 5, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 5, false, false));
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(WaifuOfGodModMobEffects.ANTI_REGEN.get());
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123750_, entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() * 1.25, entityiterator.m_20189_(), 5, 0.25, 0.1, 0.25, 0.02);
					} else {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_175826_, entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() / 2, entityiterator.m_20189_(), 8, 0.1, 0.1, 0.1, 0.01);
						// The damage source is built from the f_268433_ entry of the level's
						// damage-type registry.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 30);
						if (!entityiterator.m_9236_().m_5776_() && entityiterator instanceof LivingEntity _livingEntity)
							_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 3, false, false));
						// The push equals the unscaled offset from sourceentity, so a mob 3 blocks
						// away gets a speed of 3. If entity is itself such a mob in range, this
						// replaces the 1.5x velocity set at the start.
						entityiterator.m_20256_(new Vec3((-1 * (sourceentity.m_20185_() - entityiterator.m_20185_())), (-1 * (sourceentity.m_20186_() - entityiterator.m_20186_())), (-1 * (sourceentity.m_20189_() - entityiterator.m_20189_()))));
					}
				}
			}
		}
	}
}
