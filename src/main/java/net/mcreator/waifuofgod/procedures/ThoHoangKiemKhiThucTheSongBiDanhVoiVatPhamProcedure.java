/*
 * Applies the sword's on-hit effects to a struck entity. On a server level it spawns an entity of
 * the registered type at the target's block with a random yaw. It then bursts 35 yellow fire
 * particles around the body and adds a 30-tick effect at amplifier 1. Finally it cuts health by
 * 15% of the maximum and deals 140 damage of a fixed type.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class ThoHoangKiemKhiThucTheSongBiDanhVoiVatPhamProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			if (world instanceof ServerLevel _level) {
				// The position is floored to the block containing it. Spawning may return null,
				// hence the check below.
				Entity entityToSpawn = ((EntityType<?>) WaifuOfGodModEntities.DAI_THACH_LAM_THO.get()).m_262496_(_level, BlockPos.m_274561_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// The yaw is spread evenly over 0 to 360 degrees.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
		}
		if (world instanceof ServerLevel _level) {
			// The spread grows with body size. A width of 0.6 gives 0.25 + 0.3 = 0.55 on each
			// horizontal axis.
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.5), (entity.m_20189_()), 35, (0.25 + entity.m_20205_() * 0.5),
					(0.25 + entity.m_20206_() * 0.5), (0.25 + entity.m_20205_() * 0.5), 0);
		}
		// Effects are only added on the server side.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 30, 1, (false), (false)));
		// take 15% of max health directly
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.15)));
		// The health cut above sets health directly, while this hit goes through normal damage
		// handling. With maximum and current health at 20, the cut leaves 17 before the 140-point
		// hit.
		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 140);
	}
}
