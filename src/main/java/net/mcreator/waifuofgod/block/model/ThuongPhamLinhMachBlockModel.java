/*
 * Maps a ThuongPhamLinhMachTileEntity to GeckoLib assets. It reuses the shared linh_mach_khoi
 * geometry and animation and points at its own thuong_pham_linh_mach texture, so only the texture
 * sets it apart from other blocks built on that geometry.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.ThuongPhamLinhMachTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThuongPhamLinhMachBlockModel extends GeoModel<ThuongPhamLinhMachTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(ThuongPhamLinhMachTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/linh_mach_khoi.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThuongPhamLinhMachTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/linh_mach_khoi.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThuongPhamLinhMachTileEntity animatable) {
		// This texture is laid over linh_mach_khoi.geo.json, so it must follow that shared
		// geometry's UV layout.
		return new ResourceLocation("waifu_of_god", "textures/block/thuong_pham_linh_mach.png");
	}
}
