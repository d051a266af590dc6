/*
 * Applies one hit of a skill to a single entity. It bumps a per-entity counter in persistent data
 * and spawns particles around the entity on a server level. Living targets then get three timed
 * effects. The entity is then hurt through m_6469_, with the size of the hurt set by the
 * "canh_gioi" value. The counter is cleared at the end, after the damage.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.LevelAccessor;

public class ThienLinhQuangCucKiemTargetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Counts calls on this entity; with the reset at the end it stores 1, 2, 3, then 4,
			// which is cleared to 0, so the next call starts over at 1.
			double _setval = entity.getPersistentData().m_128459_("thien_linh_target") + 1;
			entity.getPersistentData().m_128347_("thien_linh_target", _setval);
		}
		if (entity instanceof Monster) {
			// Particle count is four times m_20206_ truncated, so 1.8 gives 7; the spread grows
			// with m_20205_ and m_20206_ and is tighter (0.15) for this burst than for the next
			// (0.35).
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_LARGE_2.get(), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_(), (int) (2 * entity.m_20206_() * 2), 0.25 + entity.m_20205_() * 0.15, 0.25 + entity.m_20206_() * 0.15, 0.25 + entity.m_20205_() * 0.15, 0.025);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_(), (int) (2 * entity.m_20206_() * 2), 0.25 + entity.m_20205_() * 0.35, 0.25 + entity.m_20206_() * 0.35, 0.25 + entity.m_20205_() * 0.35, 0.01);
		} else {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.THAI_CO_CHUNG.get(), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_(), (int) (2 * entity.m_20206_() * 2), 0.25 + entity.m_20205_() * 0.35, 0.25 + entity.m_20206_() * 0.35, 0.25 + entity.m_20205_() * 0.35, 0.01);
		}
		// Each effect is added only when the level's m_5776_ is false; the two amplifier-3 effects
		// last 14 ticks, the last lasts 30 ticks at amplifier 1, and all are non-ambient with
		// their particles hidden.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 14, 3, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 14, 3, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 30, 1, false, false));
		// A canh_gioi of 13 or more gets a 120 hurt with a 4.5% cut; lower values get 300 with a
		// 10% cut.
		if (entity.getPersistentData().m_128459_("canh_gioi") >= 13) {
			// A target at or below the cut takes it in the hurt instead, so that it dies through hurt.
			double _cut = entity instanceof LivingEntity _lv && _lv.m_21223_() <= _lv.m_21233_() * 0.045 ? _lv.m_21233_() * 0.045 : 0;
			// Above the cut, the value is lowered by the cut before the hurt: with m_21233_ 200
			// and m_21223_ 50 it drops to 41 and the hurt is 120, while at m_21223_ 5 the value
			// stays and the hurt is 129.
			if (entity instanceof LivingEntity _entity && _entity.m_21223_() > _entity.m_21233_() * 0.045)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _lvLiving ? _lvLiving.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.045));
			entity.m_6469_(new DamageSource((Holder) world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) (120 + _cut));
		} else {
			// A target at or below the cut takes it in the hurt instead, so that it dies through hurt.
			double _cut = entity instanceof LivingEntity _lv && _lv.m_21223_() <= _lv.m_21233_() * 0.1 ? _lv.m_21233_() * 0.1 : 0;
			if (entity instanceof LivingEntity _entity && _entity.m_21223_() > _entity.m_21233_() * 0.1)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _lvLiving ? _lvLiving.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.1));
			entity.m_6469_(new DamageSource((Holder) world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) (300 + _cut));
		}
		// The reset runs after the damage, so this call still counted; the check is strict, so a
		// stored 3 is kept.
		if (entity.getPersistentData().m_128459_("thien_linh_target") > 3) {
			entity.getPersistentData().m_128347_("thien_linh_target", 0);
		}
	}
}
