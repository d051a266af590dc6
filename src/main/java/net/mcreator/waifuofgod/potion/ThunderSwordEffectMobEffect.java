/*
 * Declares a neutral MobEffect whose m_6742_ passes ThunderSwordEffectKhiHieuUngHoatDongProcedure
 * both the entity and the level from entity.m_9236_(), and ignores the amplifier.
 */
package net.mcreator.waifuofgod.potion;

import net.mcreator.waifuofgod.procedures.ThunderSwordEffectKhiHieuUngHoatDongProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ThunderSwordEffectMobEffect extends MobEffect {
	public ThunderSwordEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10027009);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ThunderSwordEffectKhiHieuUngHoatDongProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
