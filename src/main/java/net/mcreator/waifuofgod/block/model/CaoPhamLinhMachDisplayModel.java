/*
 * Returns the same three resources as the CaoPhamLinhMach block model, so the display item shows
 * the block's geometry, animation and texture.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.CaoPhamLinhMachDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CaoPhamLinhMachDisplayModel extends GeoModel<CaoPhamLinhMachDisplayItem> {

	@Override
	public ResourceLocation getAnimationResource(CaoPhamLinhMachDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/linh_mach_khoi.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CaoPhamLinhMachDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/linh_mach_khoi.geo.json");
	}

	/**
	 * This path must stay in step with the block model's texture, or the item and the placed block
	 * would look different.
	 */
	@Override
	public ResourceLocation getTextureResource(CaoPhamLinhMachDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/cao_pham_linh_mach.png");
	}

}
