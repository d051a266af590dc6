/*
 * Maps the CaoPhamLinhMach tile entity to GeckoLib resources under the waifu_of_god namespace. It
 * never reads the entity, so every instance renders alike.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.CaoPhamLinhMachTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CaoPhamLinhMachBlockModel extends GeoModel<CaoPhamLinhMachTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(CaoPhamLinhMachTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/linh_mach_khoi.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CaoPhamLinhMachTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/linh_mach_khoi.geo.json");
	}

	/**
	 * The animation and geometry are the linh_mach_khoi files, which the HaPham and HuyenPham
	 * models also use. Only this texture sets this block apart.
	 */
	@Override
	public ResourceLocation getTextureResource(CaoPhamLinhMachTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/cao_pham_linh_mach.png");
	}

}
