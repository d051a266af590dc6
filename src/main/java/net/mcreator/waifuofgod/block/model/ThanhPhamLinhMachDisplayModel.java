/*
 * Provides ThanhPhamLinhMachDisplayItem with the same three files as its block model: the
 * tien_pham_linh_mach animation and geometry with the thanh_pham_linh_mach texture. Renaming
 * either base name means updating both models, since each builds its paths from string constants.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.ThanhPhamLinhMachDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThanhPhamLinhMachDisplayModel extends GeoModel<ThanhPhamLinhMachDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(ThanhPhamLinhMachDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/tien_pham_linh_mach.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThanhPhamLinhMachDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/tien_pham_linh_mach.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThanhPhamLinhMachDisplayItem entity) {
		return new ResourceLocation("waifu_of_god", "textures/block/thanh_pham_linh_mach.png");
	}

}
