/*
 * Hands GeckoLib the than_pham_linh_mach animation, geo model and block texture for
 * ThanPhamLinhMachDisplayItem, the same paths the block model uses. Each getter builds its
 * ResourceLocation from the fixed waifu_of_god namespace and a constant path, whatever item
 * instance it is given.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.ThanPhamLinhMachDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThanPhamLinhMachDisplayModel extends GeoModel<ThanPhamLinhMachDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(ThanPhamLinhMachDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/than_pham_linh_mach.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThanPhamLinhMachDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/than_pham_linh_mach.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThanPhamLinhMachDisplayItem entity) {
		return new ResourceLocation("waifu_of_god", "textures/block/than_pham_linh_mach.png");
	}

}
