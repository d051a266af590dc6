/*
 * Raises the counter tho_hoang_kiem by 1 per call and runs one of two phases. While it is at most
 * 30, count 2 summons one DAI_THACH_LAM_THO at the entity's block, and count 25 resets the counter
 * with a yellow fire burst and a 20% max-health cut, so counts loop from 1 to 25. The second phase
 * is reached only if the stored value is already 30 or more before a call. Above 30 it emits
 * particles on each call and damages the entity on every fifth count, until 60 resets the counter.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class ThoHoangKiemAttackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("tho_hoang_kiem", (entity.getPersistentData().m_128459_("tho_hoang_kiem") + 1));
		if (entity.getPersistentData().m_128459_("tho_hoang_kiem") <= 30) {
			if (entity.getPersistentData().m_128459_("tho_hoang_kiem") == 2) {
				if (world instanceof ServerLevel _level) {
					// Spawns only on a server level; the new entity gets a random yaw from 0 to
					// 360 degrees.
					Entity entityToSpawn = ((EntityType<?>) WaifuOfGodModEntities.DAI_THACH_LAM_THO.get()).m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
			}
			if (entity.getPersistentData().m_128459_("tho_hoang_kiem") >= 25) {
				entity.getPersistentData().m_128347_("tho_hoang_kiem", 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(), 35, 0.25 + entity.m_20205_() * 0.5,
							0.25 + entity.m_20206_() * 0.5, 0.25 + entity.m_20205_() * 0.5, 0);
				// For example, max health 100 and health 80 leave 60.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.2));
			}
		}
		if (entity.getPersistentData().m_128459_("tho_hoang_kiem") > 30) {
			// The particle count is five per block of height, truncated, so height 2 gives 10.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(), (int) (5 * entity.m_20206_() * 1), 0.25 + entity.m_20205_() * 0.5,
						0.25 + entity.m_20206_() * 0.5, 0.25 + entity.m_20205_() * 0.5, 0.01);
			// Between 31 and 60 this fires at 35, 40, 45, 50, 55 and 60, six times, each cutting
			// 1.5% of max health and dealing 50 damage.
			if (entity.getPersistentData().m_128459_("tho_hoang_kiem") % 5 == 0) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.015));
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 50);
			}
			// At 60 both the damage and the reset apply, and the next call counts 1 in the first
			// phase.
			if (entity.getPersistentData().m_128459_("tho_hoang_kiem") >= 60) {
				entity.getPersistentData().m_128347_("tho_hoang_kiem", 0);
			}
		}
	}
}
