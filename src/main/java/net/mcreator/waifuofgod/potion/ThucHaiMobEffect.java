package net.mcreator.waifuofgod.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral effect with no start or tick behaviour of its own.
 */
public class ThucHaiMobEffect extends MobEffect {
	public ThucHaiMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10066177);
	}
}
