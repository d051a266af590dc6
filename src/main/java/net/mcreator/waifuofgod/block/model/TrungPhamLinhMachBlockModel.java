/*
 * Maps a TrungPhamLinhMachTileEntity to GeckoLib assets. It shares the linh_mach_khoi geometry and
 * animation with the ThuongPham model and differs only by its trung_pham_linh_mach texture.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.TrungPhamLinhMachTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TrungPhamLinhMachBlockModel extends GeoModel<TrungPhamLinhMachTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(TrungPhamLinhMachTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/linh_mach_khoi.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TrungPhamLinhMachTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/linh_mach_khoi.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TrungPhamLinhMachTileEntity animatable) {
		// The texture is drawn on the shared linh_mach_khoi geometry, so it has to follow that
		// geometry's UV layout.
		return new ResourceLocation("waifu_of_god", "textures/block/trung_pham_linh_mach.png");
	}
}
