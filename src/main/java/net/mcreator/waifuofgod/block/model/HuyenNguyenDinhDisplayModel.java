/*
 * Gives the HuyenNguyenDinh display item fixed resources that are the same as the block model's,
 * so the item matches the placed block.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.HuyenNguyenDinhDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HuyenNguyenDinhDisplayModel extends GeoModel<HuyenNguyenDinhDisplayItem> {

	/**
	 * Never reads the animatable, so the item ignores any state the block's blockstateNew test
	 * would see.
	 */
	@Override
	public ResourceLocation getAnimationResource(HuyenNguyenDinhDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/huyen_nguyen_dinh.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HuyenNguyenDinhDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/huyen_nguyen_dinh.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HuyenNguyenDinhDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/huyen_nguyen_dinh.png");
	}

}
