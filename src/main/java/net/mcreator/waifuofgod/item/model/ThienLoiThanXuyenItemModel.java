/*
 * Points GeckoLib at the thien_loi_than_xuyen animation, geometry and item texture for
 * ThienLoiThanXuyenItem, all in the waifu_of_god namespace.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.ThienLoiThanXuyenItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThienLoiThanXuyenItemModel extends GeoModel<ThienLoiThanXuyenItem> {
	@Override
	public ResourceLocation getAnimationResource(ThienLoiThanXuyenItem animatable) {
		// Each call builds a new ResourceLocation without consulting the animatable, so assets
		// cannot vary per instance here.
		return new ResourceLocation("waifu_of_god", "animations/thien_loi_than_xuyen.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThienLoiThanXuyenItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/thien_loi_than_xuyen.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThienLoiThanXuyenItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/item/thien_loi_than_xuyen.png");
	}
}
