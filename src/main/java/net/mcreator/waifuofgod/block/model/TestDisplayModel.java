package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.TestDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Same display_item_stand paths as TestBlockModel, so the item and the block draw identical
 * geometry, animation and texture.
 */
public class TestDisplayModel extends GeoModel<TestDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(TestDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/display_item_stand.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TestDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/display_item_stand.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TestDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/display_item_stand.png");
	}
}
