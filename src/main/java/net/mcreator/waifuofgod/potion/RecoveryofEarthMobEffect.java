/*
 * Declares a neutral MobEffect that leaves all per-entity work to
 * RecoveryofEarthKhiHieuUngHoatDongProcedure, called from m_6742_ with the amplifier unused.
 */
package net.mcreator.waifuofgod.potion;

import net.mcreator.waifuofgod.procedures.RecoveryofEarthKhiHieuUngHoatDongProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class RecoveryofEarthMobEffect extends MobEffect {
	public RecoveryofEarthMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10027162);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		RecoveryofEarthKhiHieuUngHoatDongProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
