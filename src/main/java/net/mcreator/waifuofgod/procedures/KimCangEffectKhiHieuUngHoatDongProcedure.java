/*
 * Applies the KIM_CANG effect's per-call benefits, scaled by the entity's dan_the value and the
 * effect's amplifier. A multiplier, level_3, is chosen from dan_the first. One amplifier tier then
 * picks fire clearing, a than_trang setup with resistance, or a plain resistance level. Fire
 * resistance is always added, and health grows by a power of half the amplifier. The effects last
 * 5 ticks, so they lapse unless this runs again.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class KimCangEffectKhiHieuUngHoatDongProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double level_3 = 0;
		// Entities without the player capability read dan_the from a newly made PlayerVariables. A
		// value of 9000 or more gives 1.5, 3000 or more gives 1.3, 500 or more gives 1.15, and
		// anything lower gives 1.
		if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).dan_the) >= 9000) {
			level_3 = 1.5;
		} else if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).dan_the) >= 3000) {
			level_3 = 1.3;
		} else if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).dan_the) >= 500) {
			level_3 = 1.15;
		} else {
			level_3 = 1;
		}
		// Tiers are tested from the top and only the first match applies. An amplifier of 256 or
		// more only puts out fire and gets no resistance. Without the effect the amplifier reads
		// 0, which falls to the last tier.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get()) ? _livEnt0.getEffect(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get()).getAmplifier() : 0) >= 256) {
			entity.clearFire();
		} else if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get()) ? _livEnt2.getEffect(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get()).getAmplifier() : 0) >= 51) {
			entity.getPersistentData().putDouble("than_trang", 3);
			// Protection ticks are the amplifier times level_3 minus 46, so amplifier 60 with
			// level_3 1.3 gives 32.
			entity.getPersistentData().putDouble("than_trang_protection_tick",
					(((entity instanceof LivingEntity _livEnt5 && _livEnt5.hasEffect(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get()) ? _livEnt5.getEffect(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get()).getAmplifier() : 0) * level_3)
							- 46));
			// Cooldown ticks are (81 minus amplifier) times level_3, floored at 1. Amplifier 60
			// with level_3 1.3 gives 27.3, while any amplifier of 81 or above gives 1.
			if (((81 - ((entity instanceof LivingEntity _livEnt9 && _livEnt9.hasEffect(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get()) ? _livEnt9.getEffect(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get()).getAmplifier() : 0))) * level_3) >= 1) {
				entity.getPersistentData().putDouble("than_trang_cdr_tick",
						((81 - ((entity instanceof LivingEntity _livEnt15 && _livEnt15.hasEffect(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get()) ? _livEnt15.getEffect(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get()).getAmplifier() : 0)))
								* level_3));
			} else {
				entity.getPersistentData().putDouble("than_trang_cdr_tick", 1);
			}
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 5, (int) (12 * level_3), false, false));
		} else if ((entity instanceof LivingEntity _livEnt22 && _livEnt22.hasEffect(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get()) ? _livEnt22.getEffect(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get()).getAmplifier() : 0) >= 41) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 5, (int) (10 * level_3), false, false));
		} else if ((entity instanceof LivingEntity _livEnt26 && _livEnt26.hasEffect(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get()) ? _livEnt26.getEffect(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get()).getAmplifier() : 0) >= 31) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 5, (int) (8 * level_3), false, false));
		} else if ((entity instanceof LivingEntity _livEnt30 && _livEnt30.hasEffect(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get()) ? _livEnt30.getEffect(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get()).getAmplifier() : 0) >= 21) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 5, (int) (6 * level_3), false, false));
		} else if ((entity instanceof LivingEntity _livEnt34 && _livEnt34.hasEffect(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get()) ? _livEnt34.getEffect(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get()).getAmplifier() : 0) >= 11) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 5, (int) (4 * level_3), false, false));
		} else {
			// Below amplifier 11 the resistance amplifier is 2 times level_3, truncated: 2 for
			// level_3 1 and 3 for 1.5.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 5, (int) (2 * level_3), false, false));
		}
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 5, 1, false, false));
		// Heals by half the amplifier, using integer division, raised to level_3. Amplifier 9 with
		// level_3 1.15 adds 4^1.15, about 4.9. setHealth caps the result at max health, and having
		// no effect adds 0.
		if (entity instanceof LivingEntity _livEnt41)
			_livEnt41.setHealth((float) (((entity instanceof LivingEntity _livEnt42 ? _livEnt42.getHealth() : -1))
					+ Math.pow(((entity instanceof LivingEntity _livEnt40 && _livEnt40.hasEffect(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get())
							? _livEnt40.getEffect(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get()).getAmplifier()
							: 0) / 2), level_3)));
	}
}
