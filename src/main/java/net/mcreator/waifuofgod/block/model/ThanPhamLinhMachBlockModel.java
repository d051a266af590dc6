/*
 * Resolves the than_pham_linh_mach animation, geometry and texture that GeckoLib loads to render
 * ThanPhamLinhMachTileEntity. The three paths share one base name, so the asset files have to keep
 * that name for all three lookups to find them. No getter inspects the tile entity.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.ThanPhamLinhMachTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThanPhamLinhMachBlockModel extends GeoModel<ThanPhamLinhMachTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(ThanPhamLinhMachTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/than_pham_linh_mach.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThanPhamLinhMachTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/than_pham_linh_mach.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThanPhamLinhMachTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/than_pham_linh_mach.png");
	}

}
