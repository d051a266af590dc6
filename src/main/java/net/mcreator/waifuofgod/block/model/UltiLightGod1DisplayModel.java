package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.UltiLightGod1DisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Item counterpart of UltiLightGod1BlockModel, with the same ulti_demigod paths. A mismatch would
 * make the item and the placed block differ.
 */
public class UltiLightGod1DisplayModel extends GeoModel<UltiLightGod1DisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(UltiLightGod1DisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/ulti_demigod.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(UltiLightGod1DisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/ulti_demigod.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(UltiLightGod1DisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/ulti_demigod.png");
	}
}
