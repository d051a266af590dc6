package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.LoiThanGiapItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Each call builds a new ResourceLocation. The strings must stay lowercase, since ResourceLocation
 * rejects uppercase path characters with an exception.
 */
public class LoiThanGiapModel extends GeoModel<LoiThanGiapItem> {
	@Override
	public ResourceLocation getAnimationResource(LoiThanGiapItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/loi_than_giap.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LoiThanGiapItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/loi_than_giap.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LoiThanGiapItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/item/loi_than_giap.png");
	}
}
