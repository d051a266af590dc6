/*
 * Returns fixed geometry, texture and animation paths for ThuongLinhDinhDisplayItem. These are the
 * same three files the block model resolves, so the item form and the placed block share one asset
 * set.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.ThuongLinhDinhDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThuongLinhDinhDisplayModel extends GeoModel<ThuongLinhDinhDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(ThuongLinhDinhDisplayItem animatable) {
		// No state is read here, and every display item instance gets identical assets.
		return new ResourceLocation("waifu_of_god", "animations/thuong_linh_dinh.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThuongLinhDinhDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/thuong_linh_dinh.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThuongLinhDinhDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/thuong_linh_dinh.png");
	}
}
