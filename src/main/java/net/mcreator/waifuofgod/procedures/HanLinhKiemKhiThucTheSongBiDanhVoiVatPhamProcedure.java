/*
 * Plays out a hit on a struck entity: particle streaks spread from the target's mid-body along the
 * attacker's facing, and a level event fires at that point. Status effects, a health cut in
 * proportion to max health and a 130-point hit follow, and fixed_tick is set to 30. A null target
 * or attacker stops everything.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class HanLinhKiemKhiThucTheSongBiDanhVoiVatPhamProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double ryaw = 0;
		double rpitch = 0;
		double xz = 0;
		double num2 = 0;
		// Streak count is the target's bounding-box height times a random integer from 3 to 7
		// inclusive, rounded: a 1.8-tall target rolling 5 gets 9 streaks.
		for (int index0 = 0; index0 < Math.round(entity.m_20206_() * Mth.m_216271_(RandomSource.m_216327_(), 3, 7)); index0++) {
			// each streak follows the attacker's facing, spread by up to 45 degrees
			ryaw = sourceentity.m_146908_() + Mth.m_216271_(RandomSource.m_216327_(), -45, 45);
			rpitch = sourceentity.m_146909_() + Mth.m_216271_(RandomSource.m_216327_(), -45, 45);
			xz = 0;
			{
				// num2 falls from a tenth of the height by a twentieth of that per step, about 20
				// steps, while xz grows by 0.065 heights each step, so a streak reaches roughly
				// 1.3 heights. The shrinking num2 narrows spread and count, from 7 particles near
				// a 2-tall body toward 2 at the tip.
				for (num2 = entity.m_20206_() * 0.1; num2 > 0; num2 -= entity.m_20206_() * 0.1 / 20, xz += entity.m_20206_() * 0.065) {
					// The offset follows the look-vector form (-sin yaw cos pitch, -sin pitch, cos
					// yaw cos pitch), scaled by xz.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.HAN_LINH_KIEM_PARTICLE.get(), entity.m_20185_() + xz * -1
								* Math.sin(Math.toRadians(ryaw)) * Math.cos(Math.toRadians(rpitch)),
								entity.m_20186_() + entity.m_20206_() * 0.5 + xz * -1 * Math.sin(Math.toRadians(rpitch)),
								entity.m_20189_() + xz * Math.cos(Math.toRadians(ryaw)) * Math.cos(Math.toRadians(rpitch)), (int) (2 + Math.round(num2 * 25)), num2,
								num2, num2, 0);
				}
			}
		}
		world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_()),
				Block.m_49956_(Blocks.f_50126_.m_49966_()));
		// Effects are added only off the client, non-ambient and with their particles hidden.
		if (entity instanceof LivingEntity _livingEntity27 && !_livingEntity27.m_9236_().m_5776_())
			_livingEntity27.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 30, 1, false, false));
		if (entity instanceof LivingEntity _livingEntity29 && !_livingEntity29.m_9236_().m_5776_())
			_livingEntity29.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 11, false, false));
		if (entity instanceof LivingEntity _livingEntity31 && !_livingEntity31.m_9236_().m_5776_())
			_livingEntity31.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 50, 11, false, false));
		// This health cut has no client check: max 100 and current 60 leave 41.5 before the hit
		// below.
		if (entity instanceof LivingEntity _entity_33)
			_entity_33.m_21153_((float) ((entity instanceof LivingEntity _livEnt33 ? _livEnt33.m_21223_() : -1) - ((entity instanceof LivingEntity _livEnt35
					? _livEnt35.m_21233_()
					: -1) * 0.185)));
		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 130);
		if (entity instanceof LivingEntity _livingEntity37 && !_livingEntity37.m_9236_().m_5776_())
			_livingEntity37.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 30, 1, false, false));
		entity.getPersistentData().m_128347_("fixed_tick", 30);
	}
}
