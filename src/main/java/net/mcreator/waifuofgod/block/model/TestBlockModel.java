package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.TestTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Loads the display_item_stand assets rather than files named after the class. TestDisplayModel
 * uses the same three paths.
 */
public class TestBlockModel extends GeoModel<TestTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(TestTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/display_item_stand.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TestTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/display_item_stand.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TestTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/display_item_stand.png");
	}
}
