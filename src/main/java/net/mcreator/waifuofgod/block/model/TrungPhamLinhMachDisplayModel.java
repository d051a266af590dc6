/*
 * Gives TrungPhamLinhMachDisplayItem the same geometry, animation and texture paths as
 * TrungPhamLinhMachBlockModel, so the item form matches the placed block. The animatable argument
 * is never read.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.TrungPhamLinhMachDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TrungPhamLinhMachDisplayModel extends GeoModel<TrungPhamLinhMachDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(TrungPhamLinhMachDisplayItem animatable) {
		// Editing a path here alone would make the item and the placed block look different.
		return new ResourceLocation("waifu_of_god", "animations/linh_mach_khoi.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TrungPhamLinhMachDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/linh_mach_khoi.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TrungPhamLinhMachDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/trung_pham_linh_mach.png");
	}
}
