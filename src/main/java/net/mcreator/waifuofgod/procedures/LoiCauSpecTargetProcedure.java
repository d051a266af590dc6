/*
 * Runs one pulse on an entity, with the persistent counter loi_cau_target acting as a clock. Each
 * call raises the counter, applies three mob effects for 11 ticks at amplifier 5, and emits
 * ELEC_PARTICLE around the body. The counter also schedules strikes and wraps back to 0 at 60.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class LoiCauSpecTargetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The counter is raised before the strike and wrap checks below, so both checks see this
		// call's new value.
		entity.getPersistentData().m_128347_("loi_cau_target", (entity.getPersistentData().m_128459_("loi_cau_target") + 1));
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 11, 5, false, false));
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 11, 5, false, false));
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 11, 5, false, false));
		// The particles are centred at mid-height. Their count is twice the height, truncated, so
		// a height of 1.8 gives 3. The spread grows with width and height.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entity.m_20185_(), (entity.m_20186_() + (entity.m_20206_() * 0.5)), entity.m_20189_(),
					(int) (1 * entity.m_20206_() * 2), 0.25 + (entity.m_20205_() * 0.35), 0.25 + (entity.m_20206_() * 0.35), 0.25 + (entity.m_20205_() * 0.35), 0.05);
		// Strikes happen at counts 25 and 50. The counter wraps at 60, so a run starting from 0
		// strikes twice per 60 calls.
		if ((entity.getPersistentData().m_128459_("loi_cau_target") % 25) == 0) {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = EntityType.f_20465_.m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// Gives the spawned entity a random yaw between 0 and 360 degrees.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				// Removes a fifth of the maximum health directly: 30 health with a maximum of 40
				// becomes 30 - 8 = 22.
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.2));
			}
			// Then deals 100 damage of the waifu_of_god:loi_kiep_damage type, which is looked up
			// from the world's registry.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 100);
		}
		// Uses >= rather than ==, so a counter that is already past 60 also resets.
		if (entity.getPersistentData().m_128459_("loi_cau_target") >= 60) {
			entity.getPersistentData().m_128347_("loi_cau_target", 0);
		}
	}
}
