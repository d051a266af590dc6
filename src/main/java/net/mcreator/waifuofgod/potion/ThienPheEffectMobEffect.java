/*
 * Defines a neutral mob effect with no per-entity hook of its own; its only override, m_6584_,
 * returns true for every duration and amplifier.
 */
package net.mcreator.waifuofgod.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ThienPheEffectMobEffect extends MobEffect {
	public ThienPheEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -13312);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
