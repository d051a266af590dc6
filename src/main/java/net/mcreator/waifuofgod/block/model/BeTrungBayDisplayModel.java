/*
 * Gives GeckoLib fixed resource locations for the BeTrungBay display item. These are the same
 * animation, geometry and texture files the block model returns, so the item matches the placed
 * block.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.BeTrungBayDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BeTrungBayDisplayModel extends GeoModel<BeTrungBayDisplayItem> {

	/**
	 * Ignores the animatable argument; there is no state to read, so every call returns the same
	 * path.
	 */
	@Override
	public ResourceLocation getAnimationResource(BeTrungBayDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/be_trung_bay.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BeTrungBayDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/be_trung_bay.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BeTrungBayDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/be_trung_bay.png");
	}

}
