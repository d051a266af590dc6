/*
 * Maps the HuyenPhamLinhMach tile entity to GeckoLib resources without reading the entity, so
 * every instance renders alike.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.HuyenPhamLinhMachTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HuyenPhamLinhMachBlockModel extends GeoModel<HuyenPhamLinhMachTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(HuyenPhamLinhMachTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/linh_mach_khoi.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HuyenPhamLinhMachTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/linh_mach_khoi.geo.json");
	}

	/**
	 * The animation and geometry are the linh_mach_khoi files shared with the CaoPham and HaPham
	 * models; only this texture is specific to this block.
	 */
	@Override
	public ResourceLocation getTextureResource(HuyenPhamLinhMachTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/huyen_pham_linh_mach.png");
	}

}
