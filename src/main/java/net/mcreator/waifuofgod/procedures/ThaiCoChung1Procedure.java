/*
 * Runs one step of a repeating effect on an entity and keeps its timing in two persistent
 * counters. Each call adds 1 to thai_co_chung1 and to thai_co_chung_target1, spawns particles
 * sized by the entity's width and height, and applies a short hidden effect. The window effects
 * run only while the target counter is between 5 and 35. The target counter wraps after 55, and
 * the main counter resets both counters after 300, so the state carries across calls rather than
 * living in the method.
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class ThaiCoChung1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// A missing key reads as 0, so the first call on a fresh entity stores 1.
			double _setval = entity.getPersistentData().m_128459_("thai_co_chung1") + 1;
			entity.getPersistentData().m_128347_("thai_co_chung1", _setval);
		}
		{
			// The target counter sets the 56-call cycle: values 1 to 55 count up, and 56 is reset
			// to 0 further down.
			double _setval = entity.getPersistentData().m_128459_("thai_co_chung_target1") + 1;
			entity.getPersistentData().m_128347_("thai_co_chung_target1", _setval);
		}
		// The particle count is (int)(2 + height*2), so an entity 1.8 high gets 5 particles, and
		// the spread grows with its size.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.THAI_CO_CHUNG.get(), (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.5), (entity.m_20189_()), (int) (2 + entity.m_20206_() * 2), 0.25 + entity.m_20205_() * 0.25, 0.25 + entity.m_20206_() * 0.25, 0.25 + entity.m_20205_() * 0.25, 0.01);
		// MobEffectInstance takes duration 5, amplifier 1, then ambient and visible both false.
		// The m_5776_ guard applies the effect only when that check on the entity's level is
		// false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 5, 1, (false), (false)));
		// This window covers 31 calls of each 56-call cycle, from value 5 to value 35. Its 5-tick
		// effects must be renewed by each call, or they lapse shortly after the window ends.
		if (entity.getPersistentData().m_128459_("thai_co_chung_target1") >= 5 && entity.getPersistentData().m_128459_("thai_co_chung_target1") <= 35) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.THIEN_QUANG_KIEP_ELEC.get(), (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.75), (entity.m_20189_()), 4 + Math.round(entity.m_20206_() * 3), 0.25 + entity.m_20205_() * 0.25, 0.05 + entity.m_20206_() * 0.05, 0.25 + entity.m_20205_() * 0.25, 0.0);
			// Mobs get m_6710_ called with null on every call inside the window.
			if (entity instanceof Mob _entity)
				_entity.m_6710_(null);
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 11, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 5, 11, (false), (false)));
		}
		// This wraps on the call that reaches 56, so the next call starts the cycle again at 1.
		if (entity.getPersistentData().m_128459_("thai_co_chung_target1") > 55) {
			{
				double _setval = 0;
				entity.getPersistentData().m_128347_("thai_co_chung_target1", _setval);
			}
		}
		// On the call that reaches 301, both counters go back to 0 and the whole sequence
		// restarts.
		if (entity.getPersistentData().m_128459_("thai_co_chung1") > 300) {
			{
				double _setval = 0;
				entity.getPersistentData().m_128347_("thai_co_chung1", _setval);
			}
			{
				double _setval = 0;
				entity.getPersistentData().m_128347_("thai_co_chung_target1", _setval);
			}
		}
	}
}
