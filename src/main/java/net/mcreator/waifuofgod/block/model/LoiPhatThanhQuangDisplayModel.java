/*
 * Returns the LoiPhatThanhQuang block model's three thanh_vuc_loi_phat resources for the display
 * item, so the item matches the placed block.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.LoiPhatThanhQuangDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LoiPhatThanhQuangDisplayModel extends GeoModel<LoiPhatThanhQuangDisplayItem> {

	@Override
	public ResourceLocation getAnimationResource(LoiPhatThanhQuangDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/thanh_vuc_loi_phat.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LoiPhatThanhQuangDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/thanh_vuc_loi_phat.geo.json");
	}

	/**
	 * Must stay equal to the block model's texture path for the item and block to look the same.
	 */
	@Override
	public ResourceLocation getTextureResource(LoiPhatThanhQuangDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/thanh_vuc_loi_phat.png");
	}

}
