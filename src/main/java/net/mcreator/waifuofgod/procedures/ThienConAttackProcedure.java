/*
 * Runs one step of a combo attack driven by a counter kept in the caster's persistent data. Each
 * call raises the counter, shows particles on the caster and gives it short effects. On every
 * third call it strikes the mobs around the caster and resets the counter; on other calls the
 * caster loses health and damages itself. Once the stored count is 16 or more, only the increment
 * runs.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ThienConAttackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double distance = 0;
		double z1 = 0;
		double y1 = 0;
		double z2 = 0;
		double x1 = 0;
		double y2 = 0;
		double x2 = 0;
		double rand = 0;
		double x3 = 0;
		double y3 = 0;
		double z3 = 0;
		// Call 1 stores 1 and call 2 stores 2; call 3 stores 3, takes the strike branch and writes
		// 0 back, so the cycle starts again.
		entity.getPersistentData().m_128347_("thien_con_attack", (entity.getPersistentData().m_128459_("thien_con_attack") + 1));
		if (entity.getPersistentData().m_128459_("thien_con_attack") < 16) {
			// The particle count is twice the caster's height cut to an int, so a caster 1.8 tall
			// gives 3. The spread grows with width and height so the cloud covers the body.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), (entity.m_20185_()), (entity.m_20186_() + ((entity.m_20206_()) * 0.5)), (entity.m_20189_()), (int) (2.0F * (entity.m_20206_()) * 1), 0.25 + (entity.m_20205_()) * 0.5,
						(0.25 + (entity.m_20206_()) * 0.5), 0.25 + (entity.m_20205_()) * 0.5, 0.02);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123756_, (entity.m_20185_()), (entity.m_20186_() + ((entity.m_20206_()) * 0.5)), (entity.m_20189_()), (int) (2.0F * (entity.m_20206_()) * 1), 0.25 + (entity.m_20205_()) * 0.5,
						(0.25 + (entity.m_20206_()) * 0.5), 0.25 + (entity.m_20205_()) * 0.5, 0.02);
			// All three effects are added only when not on the client, and they are added again on
			// every call.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 14, 3, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 14, 3, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 30, 1, false, false));
			// every third hit strikes the mobs around the caster and resets the counter
			if (entity.getPersistentData().m_128459_("thien_con_attack") >= 3) {
				{
					double xc = entity.m_20185_();
					double yc = entity.m_20186_() + entity.m_20206_() * 0.5;
					double zc = entity.m_20189_();
					Vec3 _center = new Vec3(xc, yc, zc);
					// Searches a cube reaching 2.5 blocks each way from the caster's mid-height,
					// nearest first, and filters in the loop.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Mobs tagged type 1 are skipped.
						if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
							// The caster loses 7.5% of its maximum once per matching mob, so a
							// caster with 100 maximum that hits three mobs loses 22.5. The -1
							// fallbacks never apply here, because the set runs only for living
							// entities.
							if (entity instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.075));
							entityiterator.m_6469_(new DamageSource((Holder) world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 200.0F);
							// Struck mobs get anti-regen for 15*20 = 300 ticks, far longer than
							// the caster's own 30.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 15 * 20, 1, false, false));
						}
					}
				}
				entity.getPersistentData().m_128347_("thien_con_attack", 0);
			} else if ((entity.getPersistentData().m_128459_("canh_gioi")) >= 13) {
				// Between strikes, a caster with canh_gioi of 13 or more pays 5% of its maximum
				// plus 200 damage; otherwise it pays 10% plus 300.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05));
				entity.m_6469_(new DamageSource((Holder) world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 200.0F);
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.1));
				entity.m_6469_(new DamageSource((Holder) world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 300.0F);
			}
		}
	}
}
