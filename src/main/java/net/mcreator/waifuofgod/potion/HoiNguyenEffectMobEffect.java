package net.mcreator.waifuofgod.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class HoiNguyenEffectMobEffect extends MobEffect {
	public HoiNguyenEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16724737);
	}

	/**
	 * Returning true for every duration and amplifier makes the per-tick hook fire on every tick
	 * the effect is active.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
