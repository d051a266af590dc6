/*
 * Applies a one-shot penalty to an entity: a 13-tick f_19619_ instance, a cut of a tenth of
 * m_21233_ from m_21223_, and a burst of particles spread over its bounding box, followed by a
 * call to m_21219_.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class EarthStaff2Procedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rad_x = 0;
		double rad_y = 0;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 13, 1, false, false));
		// For example, 20 of 20 becomes 18. No lower bound is checked here, so at 1 of 20 the
		// value -1 is passed to m_21153_.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_((float) ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21223_() : -1) - (entity instanceof LivingEntity livingEntity ? livingEntity.m_21233_() : -1) * 0.1));
		// The particles are centred at mid-height, spread by half the width plus 0.15 horizontally
		// and half the height plus 0.2 vertically.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_175826_, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() / 2, entity.m_20189_(), 2, 0.15 + entity.m_20205_() / 2, 0.2 + entity.m_20206_() / 2, 0.15 + entity.m_20205_() / 2, 0.015);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
	}
}
