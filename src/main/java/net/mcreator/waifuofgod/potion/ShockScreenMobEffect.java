package net.mcreator.waifuofgod.potion;

import net.mcreator.waifuofgod.procedures.ShockScreenKhiHieuUngHoatDongProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Harmful effect with per-tick work only and no start procedure.
 */
public class ShockScreenMobEffect extends MobEffect {
	public ShockScreenMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	/**
	 * Shakes the entity's view on every tick the effect lasts, because m_6584_ always returns true.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ShockScreenKhiHieuUngHoatDongProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Always true, so the shake runs every tick.
		return true;
	}
}
