/*
 * Applies a bundle of effects to one entity on each call. When m_21223_ is above zero and below
 * m_21233_, it raises m_21223_ by a tenth of m_21233_. It also removes ANTI_REGEN, adds short
 * f_19606_ and f_19619_ instances, and calls m_7911_(15). A ring angle kept under rad_health in
 * persistent data is the only state carried between calls, so repeated calls sweep particles
 * around the entity. The f_19616_ instance is added only while it is absent, so its long duration
 * is not restarted on every call.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class EarthStaff1Procedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rad_x = 0;
		double rad_y = 0;
		// The strict bounds skip an entity at zero or already at its m_21233_ value, and a
		// non-living entity reads -1 and fails the first test. For example, 12 of 20 becomes 12 +
		// 2 = 14. When the gap is smaller than a tenth, the sum passes m_21233_: 19.5 of 20 sends
		// 21.5 to m_21153_.
		if ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21223_() : -1) > 0 && (entity instanceof LivingEntity livingEntity ? livingEntity.m_21223_() : -1) < (entity instanceof LivingEntity livingEntity ? livingEntity.m_21233_() : -1)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21223_() : -1) + (entity instanceof LivingEntity livingEntity ? livingEntity.m_21233_() : -1) * 0.1));
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(WaifuOfGodModMobEffects.ANTI_REGEN.get());
		// Both instances are added only when m_5776_ on the entity's level is false. They last 13
		// ticks, at amplifiers 9 and 1, with both flags false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 13, 9, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 13, 1, false, false));
		if (entity instanceof LivingEntity _entity)
			_entity.m_7911_(15);
		// Advance the particle ring angle by 10 degrees per call, wrapping after a full turn
		entity.getPersistentData().m_128347_("rad_health", entity.getPersistentData().m_128459_("rad_health") + Math.PI / 18);
		// The wrap check runs after the increment, so the call that reaches 2π resets the angle to
		// 0 and draws nothing. Starting from 0, this happens after about 36 calls.
		if (entity.getPersistentData().m_128459_("rad_health") >= 2 * Math.PI) {
			entity.getPersistentData().m_128347_("rad_health", 0);
		} else {
			// The radius is half of m_20205_ plus 0.5, so a width of 0.6 gives 0.8. Despite its
			// name, rad_y is the offset added to the z coordinate.
			rad_x = (0.5 + entity.m_20205_() / 2) * Math.cos(entity.getPersistentData().m_128459_("rad_health"));
			rad_y = (0.5 + entity.m_20205_() / 2) * Math.sin(entity.getPersistentData().m_128459_("rad_health"));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.POISON_MAGIC.get(), entity.m_20185_() + rad_x, entity.m_20186_(), entity.m_20189_() + rad_y, 2, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), entity.m_20185_() + rad_x, entity.m_20186_() + entity.m_20206_() / 2, entity.m_20189_() + rad_y, 5, 0.1,
						0.1, 0.1, 0);
		}
		// An entity that already has f_19616_ keeps its existing instance, whatever that
		// instance's duration or amplifier.
		if (!(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19616_))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 9999, 6, false, false));
		}
	}
}
