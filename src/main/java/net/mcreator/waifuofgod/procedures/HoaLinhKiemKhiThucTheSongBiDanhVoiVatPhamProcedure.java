/*
 * Applied to an entity hit with HOA_LINH_KIEM. It sends two fire particle bursts scaled by the
 * target's size and adds the ANTI_REGEN effect. It removes 21.5% of max health directly, then
 * deals a further 130 damage through a damage source.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class HoaLinhKiemKhiThucTheSongBiDanhVoiVatPhamProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The count scales with height. A 1.8-tall target gives round(3.6) = 4, so 40 particles,
		// and the second burst gives round(7.2) = 7, so 70.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_RED.get(), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_(),
					(10 * Math.round(entity.m_20206_() * 2)), 0.25 + entity.m_20205_() * 0.35, 0.25 + entity.m_20206_() * 0.35, 0.25 + entity.m_20205_() * 0.35, 0.01);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_(),
					(10 * Math.round(entity.m_20206_() * 4)), 0.25 + entity.m_20205_() * 0.45, 0.25 + entity.m_20206_() * 0.45, 0.25 + entity.m_20205_() * 0.45, 0.02);
		// ANTI_REGEN at amplifier 1 for 30 ticks, added on the server only.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 30, 1, false, false));
		// Lowers health directly rather than as damage. With 20 max health, 4.3 is taken off the
		// current health.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_((float) ((entity instanceof LivingEntity _livingEntity8 ? _livingEntity8.m_21223_() : -1) - (entity instanceof LivingEntity _livingEntity10 ? _livingEntity10.m_21233_() : -1) * 0.215));
		// Applied after the health cut, so a target can take both the percentage loss and the 130
		// damage in one hit.
		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 130);
	}
}
