package net.mcreator.waifuofgod.potion;

import net.mcreator.waifuofgod.procedures.ReverseRegenKhiHieuUngBatDauduocApDungProcedure;
import net.mcreator.waifuofgod.procedures.ReverseRegenKhiHieuUngHoatDongProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * Harmful effect whose start and per-tick work live in the ReverseRegen procedures.
 */
public class ReverseRegenMobEffect extends MobEffect {
	public ReverseRegenMobEffect() {
		super(MobEffectCategory.HARMFUL, -6737152);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		ReverseRegenKhiHieuUngBatDauduocApDungProcedure.execute(entity);
	}

	/**
	 * Runs on every tick while active, since m_6584_ never returns false.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ReverseRegenKhiHieuUngHoatDongProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for every duration and amplifier, so ticking never pauses.
		return true;
	}
}
