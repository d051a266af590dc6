/*
 * Gives GeckoLib the hac_viem_hoan animation, geometry and texture for HacViemHoanItem. Each
 * getter returns a fixed waifu_of_god path and never reads the animatable.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.HacViemHoanItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HacViemHoanItemModel extends GeoModel<HacViemHoanItem> {
	@Override
	public ResourceLocation getAnimationResource(HacViemHoanItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/hac_viem_hoan.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HacViemHoanItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/hac_viem_hoan.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HacViemHoanItem animatable) {
		// The texture sits under textures/item, unlike the ChienKy models, which use
		// textures/entities.
		return new ResourceLocation("waifu_of_god", "textures/item/hac_viem_hoan.png");
	}

}
