/*
 * Gives GeckoLib the render assets for ThanhPhamLinhMachTileEntity. The animation and geometry
 * come from files named tien_pham_linh_mach, while the texture is thanh_pham_linh_mach.png, so
 * that texture's UV layout has to fit the tien_pham_linh_mach geometry. The tile entity argument
 * is not read.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.ThanhPhamLinhMachTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThanhPhamLinhMachBlockModel extends GeoModel<ThanhPhamLinhMachTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(ThanhPhamLinhMachTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/tien_pham_linh_mach.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThanhPhamLinhMachTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/tien_pham_linh_mach.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThanhPhamLinhMachTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/thanh_pham_linh_mach.png");
	}

}
