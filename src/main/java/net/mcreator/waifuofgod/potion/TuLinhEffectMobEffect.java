/*
 * Defines a neutral mob effect whose m_6742_ override hands the affected entity to
 * TuLinhEffectKhiHieuUngHoatDongProcedure and ignores the amplifier, while m_6584_ answers true
 * for every duration and amplifier.
 */
package net.mcreator.waifuofgod.potion;

import net.mcreator.waifuofgod.procedures.TuLinhEffectKhiHieuUngHoatDongProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class TuLinhEffectMobEffect extends MobEffect {
	public TuLinhEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -52429);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		TuLinhEffectKhiHieuUngHoatDongProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
