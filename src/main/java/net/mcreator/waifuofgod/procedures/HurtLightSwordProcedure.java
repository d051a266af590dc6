/*
 * Advances a "light" counter in the entity's persistent data on each call. While the counter is
 * positive, it removes four mob effects and emits electric particles around the entity. On every
 * 60th call it also summons an entity at the victim's block position with a random yaw, lowers
 * health by a tenth of maximum and applies a named damage source. The counter resets at 300,
 * giving five strikes per 300 calls; unlike the dark procedure, it never teleports the entity back
 * to a saved position.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class HurtLightSwordProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("light", (entity.getPersistentData().m_128459_("light") + 1));
		// This holds on every call that starts from 0 or more, since the increment above makes the
		// value at least 1.
		if (entity.getPersistentData().m_128459_("light") >= 1) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19605_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19606_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19601_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19617_);
			// Every 60 ticks: strike with lightning, take 10% of max health and deal extra damage
			if (entity.getPersistentData().m_128459_("light") % 60 == 0) {
				if (world instanceof ServerLevel _level) {
					// The spawn uses the block containing the victim, not its exact coordinates,
					// and a null spawn result is skipped before the yaw is set.
					Entity entityToSpawn = EntityType.f_20465_.m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// A float in [0,1) times 360 gives a yaw from 0 up to, but not including,
						// 360 degrees.
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.10))));
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))), 100);
			}

			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.5), (entity.m_20189_()), 2, 0.5 + entity.m_20205_() * 0.5, 0.5 + entity.m_20206_() * 0.25, 0.5 + entity.m_20205_() * 0.5, 0.01);
		}
		// The strike at 300 has already run in this same call before the reset, so the next call
		// starts again at 1.
		if (entity.getPersistentData().m_128459_("light") == 300) {
			entity.getPersistentData().m_128347_("light", 0);
		}
	}
}
