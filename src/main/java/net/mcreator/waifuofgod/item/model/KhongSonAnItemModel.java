/*
 * Maps KhongSonAnItem to the khong_son_an animation, geometry and texture under waifu_of_god.
 * Every getter returns a constant location regardless of the animatable.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.KhongSonAnItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KhongSonAnItemModel extends GeoModel<KhongSonAnItem> {
	@Override
	public ResourceLocation getAnimationResource(KhongSonAnItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/khong_son_an.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KhongSonAnItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/khong_son_an.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KhongSonAnItem animatable) {
		// This texture is returned for every instance, so all KhongSonAnItem stacks share one
		// image.
		return new ResourceLocation("waifu_of_god", "textures/item/khong_son_an.png");
	}

}
