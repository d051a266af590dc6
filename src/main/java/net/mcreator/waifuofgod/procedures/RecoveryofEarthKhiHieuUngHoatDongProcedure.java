/*
 * Removes a fixed set of eight status effects from a living entity and then grants it ten others,
 * each lasting 27 ticks with hidden particles. The removals run on both sides, but the grants run
 * only when the entity's level is not client-side, so only the server applies them. A null entity
 * returns at once, and a non-living entity fails every type check and is left unchanged.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RecoveryofEarthKhiHieuUngHoatDongProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each removal uses its own pattern match. No effect removed here is granted again below,
		// so the order of the two groups does not change the outcome.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19610_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19614_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19615_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19602_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19599_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19597_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19620_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19613_);
		// The constructor arguments are effect, duration of 27 ticks, zero-based amplifier (20
		// here means level 21), ambient false and visible false, which hides the effect's
		// particles. The amplifiers below range from 5 to 70.
		if (entity instanceof LivingEntity _livEnt7 && !_livEnt7.m_9236_().m_5776_())
			_livEnt7.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 27, 20, false, false));
		if (entity instanceof LivingEntity _livEnt8 && !_livEnt8.m_9236_().m_5776_())
			_livEnt8.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 27, 70, false, false));
		if (entity instanceof LivingEntity _livEnt9 && !_livEnt9.m_9236_().m_5776_())
			_livEnt9.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 27, 40, false, false));
		if (entity instanceof LivingEntity _livEnt10 && !_livEnt10.m_9236_().m_5776_())
			_livEnt10.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 27, 40, false, false));
		if (entity instanceof LivingEntity _livEnt11 && !_livEnt11.m_9236_().m_5776_())
			_livEnt11.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 27, 5, false, false));
		if (entity instanceof LivingEntity _livEnt12 && !_livEnt12.m_9236_().m_5776_())
			_livEnt12.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 27, 10, false, false));
		if (entity instanceof LivingEntity _livEnt13 && !_livEnt13.m_9236_().m_5776_())
			_livEnt13.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 27, 25, false, false));
		if (entity instanceof LivingEntity _livEnt14 && !_livEnt14.m_9236_().m_5776_())
			_livEnt14.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 27, 25, false, false));
		if (entity instanceof LivingEntity _livEnt17 && !_livEnt17.m_9236_().m_5776_())
			_livEnt17.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 27, 5, false, false));
		if (entity instanceof LivingEntity _livEnt18 && !_livEnt18.m_9236_().m_5776_())
			_livEnt18.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 27, 5, false, false));
	}
}
