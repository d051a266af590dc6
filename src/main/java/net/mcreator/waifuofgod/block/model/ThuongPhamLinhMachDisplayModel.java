/*
 * Gives ThuongPhamLinhMachDisplayItem the same geometry, animation and texture paths as
 * ThuongPhamLinhMachBlockModel, so the item form matches the placed block. The paths are fixed and
 * ignore the animatable passed in.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.ThuongPhamLinhMachDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThuongPhamLinhMachDisplayModel extends GeoModel<ThuongPhamLinhMachDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(ThuongPhamLinhMachDisplayItem animatable) {
		// Changing a path here without changing the block model would make the item and the block
		// look different.
		return new ResourceLocation("waifu_of_god", "animations/linh_mach_khoi.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThuongPhamLinhMachDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/linh_mach_khoi.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThuongPhamLinhMachDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/thuong_pham_linh_mach.png");
	}
}
