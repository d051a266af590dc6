/*
 * Returns fixed GeckoLib asset paths for a TienPhamLinhMachTileEntity. Unlike the ThuongPham and
 * TrungPham models, it uses its own tien_pham_linh_mach geometry and animation files instead of
 * linh_mach_khoi.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.TienPhamLinhMachTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TienPhamLinhMachBlockModel extends GeoModel<TienPhamLinhMachTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(TienPhamLinhMachTileEntity animatable) {
		// The animatable argument is ignored, so every instance shares these three files.
		return new ResourceLocation("waifu_of_god", "animations/tien_pham_linh_mach.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TienPhamLinhMachTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/tien_pham_linh_mach.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TienPhamLinhMachTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/tien_pham_linh_mach.png");
	}
}
