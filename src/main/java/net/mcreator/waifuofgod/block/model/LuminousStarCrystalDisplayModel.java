/*
 * Supplies GeckoLib with the animation, geometry and texture files it loads to render
 * LuminousStarCrystalDisplayItem, all in the waifu_of_god namespace. Each getter builds a new
 * ResourceLocation on every call, ignores its argument and points at the shout_energy_block
 * assets.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.LuminousStarCrystalDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LuminousStarCrystalDisplayModel extends GeoModel<LuminousStarCrystalDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(LuminousStarCrystalDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/shout_energy_block.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LuminousStarCrystalDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/shout_energy_block.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LuminousStarCrystalDisplayItem entity) {
		// This texture path is the same one the Primordial block models return, so editing that
		// PNG changes all of them together.
		return new ResourceLocation("waifu_of_god", "textures/block/shout_energy_block.png");
	}

}
