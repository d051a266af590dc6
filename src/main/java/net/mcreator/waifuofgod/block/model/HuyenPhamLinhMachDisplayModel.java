/*
 * Returns the HuyenPhamLinhMach block model's three resources for the display item, so the item
 * shows the same shape, motion and skin as the placed block.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.HuyenPhamLinhMachDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HuyenPhamLinhMachDisplayModel extends GeoModel<HuyenPhamLinhMachDisplayItem> {

	@Override
	public ResourceLocation getAnimationResource(HuyenPhamLinhMachDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/linh_mach_khoi.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HuyenPhamLinhMachDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/linh_mach_khoi.geo.json");
	}

	/**
	 * This path must match the block model's texture for the item to look like the block.
	 */
	@Override
	public ResourceLocation getTextureResource(HuyenPhamLinhMachDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/huyen_pham_linh_mach.png");
	}

}
