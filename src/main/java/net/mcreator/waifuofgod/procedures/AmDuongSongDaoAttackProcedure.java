/*
 * Counts the entity's "am_duong_effect" persistent value down by one per call. While the new value
 * is at least 1, it applies three 33-tick mob effects, only on the server side.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AmDuongSongDaoAttackProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("am_duong_effect", ((entity.getPersistentData().m_128459_("am_duong_effect")) - 1));
		// Example: starting from 3 gives effects at 2 and 1. From 1 the value falls to 0 with no
		// effects, and it keeps dropping below zero on later calls.
		if (entity.getPersistentData().m_128459_("am_duong_effect") >= 1) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 33, 3, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 33, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 33, 3, false, false));
		}
	}
}
