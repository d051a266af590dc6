/*
 * Returns the HaPhamLinhMach block model's three resources for the display item, so the item and
 * the placed block look alike.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.HaPhamLinhMachDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HaPhamLinhMachDisplayModel extends GeoModel<HaPhamLinhMachDisplayItem> {

	@Override
	public ResourceLocation getAnimationResource(HaPhamLinhMachDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/linh_mach_khoi.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HaPhamLinhMachDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/linh_mach_khoi.geo.json");
	}

	/**
	 * Keep this path equal to the block model's texture, or the item will show a different skin
	 * than the block.
	 */
	@Override
	public ResourceLocation getTextureResource(HaPhamLinhMachDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/ha_pham_linh_mach.png");
	}

}
