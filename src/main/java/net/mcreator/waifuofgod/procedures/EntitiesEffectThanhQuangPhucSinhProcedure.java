/*
 * Runs a repeating buff cycle driven by a per-entity counter, earth, which goes up once per call.
 * From 100 onward, each call clears anti-regeneration, re-applies four short effects, keeps one
 * long effect present and draws a turning particle ring. At 550 the long effect is removed and the
 * counter restarts, so each cycle is 99 quiet calls followed by 451 active ones.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class EntitiesEffectThanhQuangPhucSinhProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The reset below tests for exactly 550, so the counter must climb to it in whole steps. A
		// stored value above 550 never resets.
		entity.getPersistentData().m_128347_("earth", (entity.getPersistentData().m_128459_("earth") + 1));
		if (entity.getPersistentData().m_128459_("earth") >= 100) {
			if (entity.getPersistentData().m_128459_("antiregen") >= 1) {
				entity.getPersistentData().m_128347_("antiregen", 0);
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(WaifuOfGodModMobEffects.ANTI_REGEN.get());
			// Server side only. Each effect is 21 ticks at amplifier 9 with the ambient and
			// visible flags false, and it is re-applied on every active call.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 21, 9, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 21, 9, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 21, 9, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 21, 9, (false), (false)));
			// Added only when absent, so the 999999-tick effect is not restarted on each call. It
			// is removed when the counter reaches 550.
			if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19616_)))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 999999, 6, (false), (false)));
			}
			// The step is π/(20·width). For width 0.6 this is π/12, or 24 calls per turn, on a
			// ring of radius 0.5 + 0.3 = 0.8.
			entity.getPersistentData().m_128347_("rad", (entity.getPersistentData().m_128459_("rad") + (Math.PI) / (20 * entity.m_20205_())));
			if (entity.getPersistentData().m_128459_("rad") >= 0) {
				entity.getPersistentData().m_128347_("x_rad", ((0.5 + entity.m_20205_() / 2) * Math.cos(entity.getPersistentData().m_128459_("rad"))));
				entity.getPersistentData().m_128347_("y_rad", ((0.5 + entity.m_20205_() / 2) * Math.sin(entity.getPersistentData().m_128459_("rad"))));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.POISON_MAGIC.get(), entity.m_20185_() + (entity.getPersistentData().m_128459_("x_rad")), (entity.m_20186_()),
							(entity.m_20189_() + (entity.getPersistentData().m_128459_("y_rad"))), 2, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), entity.m_20185_() + (entity.getPersistentData().m_128459_("x_rad")), (entity.m_20186_() + entity.m_20206_() / 2),
							(entity.m_20189_() + (entity.getPersistentData().m_128459_("y_rad"))), 5, 0.1, 0.1, 0.1, 0);
			}
			// Resets to 0 instead of subtracting 2π, so the overshoot past a full turn is dropped.
			if (entity.getPersistentData().m_128459_("rad") >= 2 * Math.PI) {
				entity.getPersistentData().m_128347_("rad", 0);
			}
		}
		// The active block above has already run for this same call before the cycle ends here.
		if (entity.getPersistentData().m_128459_("earth") == 550) {
			if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19616_)))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19616_);
			}
			entity.getPersistentData().m_128347_("earth", 0);
		}
	}
}
