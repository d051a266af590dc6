package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.HoaLinhKiemItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Uses the liet_viem_kiem assets, matching the glow texture its renderer draws over them.
 */
public class HoaLinhKiemItemModel extends GeoModel<HoaLinhKiemItem> {
	/**
	 * These point at liet_viem_kiem, not at a stem named after the class. Renaming them to follow
	 * the class would break the match with the renderer's glow layer.
	 */
	@Override
	public ResourceLocation getAnimationResource(HoaLinhKiemItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/liet_viem_kiem.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HoaLinhKiemItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/liet_viem_kiem.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HoaLinhKiemItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/item/liet_viem_kiem.png");
	}
}
