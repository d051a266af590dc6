/*
 * Defines a neutral mob effect whose m_6742_ override hands the affected entity to
 * HoiNguyenEffectKhiHieuUngHoatDongProcedure and ignores the amplifier, while m_6584_ answers true
 * for every duration and amplifier.
 */
package net.mcreator.waifuofgod.potion;

import net.mcreator.waifuofgod.procedures.HoiNguyenEffectKhiHieuUngHoatDongProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class HoiNguyenEffectMobEffect extends MobEffect {
	public HoiNguyenEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16724737);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		HoiNguyenEffectKhiHieuUngHoatDongProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
