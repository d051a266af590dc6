/*
 * Advances a counter kept in the entity's persistent data under target_loi_van_thien_bao on every
 * call. While the count is below 320, it applies three short MobEffectInstances, passes null to a
 * Mob's m_6710_, and spawns ELEC_PARTICLE around the entity on a ServerLevel. When the count
 * reaches 320 it is set back to 0 and that call applies nothing.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class TargetLoiVanThienBaoProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The increment comes before the check. Starting from 0, calls 1 to 319 apply the effects
		// and call 320 only resets.
		entity.getPersistentData().m_128347_("target_loi_van_thien_bao", (entity.getPersistentData().m_128459_("target_loi_van_thien_bao") + 1));
		// the effect lasts 320 ticks, then the counter resets
		if (entity.getPersistentData().m_128459_("target_loi_van_thien_bao") >= 320) {
			entity.getPersistentData().m_128347_("target_loi_van_thien_bao", 0);
		} else {
			// Each instance lasts 10 and both boolean flags are false. They are added only when
			// the entity's own level returns false from m_5776_.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 10, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 10, 10, false, false));
			// This runs for any Mob on each non-reset call, whatever the m_5776_ result.
			if (entity instanceof Mob _entity)
				_entity.m_6710_(null);
			// Particles are centred at half of m_20206_ above the feet. The count is (int)(2 ×
			// m_20206_ × 1.25), so 1.8 gives (int)4.5 = 4. The horizontal spread is 0.25 +
			// m_20205_ × 0.35, so 0.6 gives 0.46.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(), (int) (2 * entity.m_20206_() * 1.25),
						0.25 + entity.m_20205_() * 0.35, 0.25 + entity.m_20206_() * 0.25, 0.25 + entity.m_20205_() * 0.35, 0.02);
		}
	}
}
