package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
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

// The thunder fist of Thien Loi Ba Vuong Quyen on a mob flagged by ThienLoiBaVuongQuyenTargetProcedure
// ("thien_loi_quyen" 1), each mob tick; the same timeline as the copy in EntitiesTicks4Procedure.
public class ThienLoiQuyenAttackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Entities whose "type" is 1 are spared, the same rule the fist blows use.
		if (entity instanceof LivingEntity && !(entity.getPersistentData().m_128459_("type") == 1)) {
			// Counts ticks from 1; every tick deals 30 damage plus a direct 1% max-health loss, and at 15 the
			// counter resets and a lightning bolt strikes the entity.
			if ((entity.getPersistentData().m_128459_("thien_loi_quyen")) >= 1) {
				// A flag of 1 becomes 2 on the first tick and reaches 15 on the fourteenth. That
				// gives 14 hits, 420 damage plus 14% of max health, before the reset stops the
				// effect.
				entity.getPersistentData().m_128347_("thien_loi_quyen", (entity.getPersistentData().m_128459_("thien_loi_quyen") + 1));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(),
							(int) (2 * entity.m_20206_() * 1), 0.25 + entity.m_20205_() * 0.5, 0.25 + entity.m_20206_() * 0.5, 0.25 + entity.m_20205_() * 0.5, 0.02);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(), (int) (2 * entity.m_20206_() * 1.5), 0.25 + entity.m_20205_() * 0.5,
							0.25 + entity.m_20206_() * 0.5, 0.25 + entity.m_20205_() * 0.5, 0.02);
				// These 14-tick effects are renewed every tick, so they lapse about 14 ticks after
				// the last hit. The 300-tick anti-regen outlasts the attack.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 14, 3, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 14, 3, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 300, 1, false, false));
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))),
						30);
				// This health loss bypasses armour and is applied after the damage. For example,
				// 40 max health loses 0.4 per tick.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.01));
				if (entity.getPersistentData().m_128459_("thien_loi_quyen") >= 15) {
					entity.getPersistentData().m_128347_("thien_loi_quyen", 0);
					if (world instanceof ServerLevel _level) {
						// The bolt is spawned at the entity's block position with a random yaw
						// from 0 to 360. A null spawn is skipped.
						Entity entityToSpawn = ((EntityType<?>) (EntityType.f_20465_)).m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() + 0), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
				}
			}
		}
	}
}
