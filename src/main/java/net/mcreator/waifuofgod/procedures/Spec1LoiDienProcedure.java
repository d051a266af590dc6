/*
 * Advances the persistent counter spec_1_loi_dien by one each call and, while it is at most 60,
 * keeps the entity under three effects, slows its movement and surrounds it with particles. Every
 * 30th count it spawns an entity at the entity's block position. At 60 the counter resets, so
 * calls run in cycles of 60.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class Spec1LoiDienProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double lv = 0;
		{
			double _setval = (entity.getPersistentData().m_128459_("spec_1_loi_dien") + 1);
			entity.getPersistentData().m_128347_("spec_1_loi_dien", _setval);
		}
		// Since the counter resets at 60, this check only fails when the stored value was already
		// above 60 before the call.
		if (entity.getPersistentData().m_128459_("spec_1_loi_dien") <= 60) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 11, 4, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 11, 4, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 11, 4, false, false));
			// Passing the air block state with a (0.25, 0.05, 0.25) multiplier holds back
			// horizontal motion and almost all vertical motion.
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			// The particle count is four times the entity's height, truncated, so a height of 1.8
			// gives 7, and the spread grows with the entity's size.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.5), (entity.m_20189_()), (int) (2 * entity.m_20206_() * 2),
						0.25 + entity.m_20205_() * 0.5, 0.25 + entity.m_20206_() * 0.5, 0.25 + entity.m_20205_() * 0.5, 0);
			// This fires at counts 30 and 60 of each cycle.
			if (entity.getPersistentData().m_128459_("spec_1_loi_dien") % 30 == 0) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = EntityType.f_20465_.m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// The spawned entity gets a random yaw from 0 up to, but not including,
						// 360.
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					}
				}
			}
			if (entity.getPersistentData().m_128459_("spec_1_loi_dien") >= 60) {
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("spec_1_loi_dien", _setval);
				}
			}
		}
	}
}
