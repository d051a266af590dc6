/*
 * Points TienPhamLinhMachDisplayItem at the same tien_pham_linh_mach geometry, animation and
 * texture as TienPhamLinhMachBlockModel, which keeps the item form visually matched to the placed
 * block.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.TienPhamLinhMachDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TienPhamLinhMachDisplayModel extends GeoModel<TienPhamLinhMachDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(TienPhamLinhMachDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/tien_pham_linh_mach.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TienPhamLinhMachDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/tien_pham_linh_mach.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TienPhamLinhMachDisplayItem animatable) {
		// The texture resolves inside the waifu_of_god namespace under textures/block, exactly as
		// it does for the placed block.
		return new ResourceLocation("waifu_of_god", "textures/block/tien_pham_linh_mach.png");
	}
}
