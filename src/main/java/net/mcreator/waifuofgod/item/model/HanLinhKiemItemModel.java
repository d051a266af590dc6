package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.HanLinhKiemItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Uses the bang_tam_kiem assets, matching the glow texture its renderer draws over them.
 */
public class HanLinhKiemItemModel extends GeoModel<HanLinhKiemItem> {
	/**
	 * The paths name bang_tam_kiem rather than this class. Changing them to follow the class name
	 * would break the pairing with the renderer's glow texture.
	 */
	@Override
	public ResourceLocation getAnimationResource(HanLinhKiemItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/bang_tam_kiem.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HanLinhKiemItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/bang_tam_kiem.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HanLinhKiemItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/item/bang_tam_kiem.png");
	}
}
