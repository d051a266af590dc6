package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.PhamDinhDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Item counterpart of PhamDinhBlockModel. The paths must stay identical to it, or the item and the
 * placed block will look different.
 */
public class PhamDinhDisplayModel extends GeoModel<PhamDinhDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(PhamDinhDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/pham_dinh_block.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PhamDinhDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/pham_dinh_block.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PhamDinhDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/pham_dinh_block.png");
	}
}
