/*
 * Supplies GeckoLib resources for the HuyenNguyenDinh tile entity under the waifu_of_god
 * namespace. Each getter tests blockstateNew for 1, but both outcomes name the same
 * huyen_nguyen_dinh file, so the render is identical for every value.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.HuyenNguyenDinhTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HuyenNguyenDinhBlockModel extends GeoModel<HuyenNguyenDinhTileEntity> {
	/**
	 * A blockstateNew of 1 returns at the first test, and any other value, such as 0, reaches the
	 * fallback. Both return the same animation path.
	 */
	@Override
	public ResourceLocation getAnimationResource(HuyenNguyenDinhTileEntity animatable) {
		if ((animatable.blockstateNew) == 1)
			return new ResourceLocation("waifu_of_god", "animations/huyen_nguyen_dinh.animation.json");

		return new ResourceLocation("waifu_of_god", "animations/huyen_nguyen_dinh.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HuyenNguyenDinhTileEntity animatable) {
		if ((animatable.blockstateNew) == 1)
			return new ResourceLocation("waifu_of_god", "geo/huyen_nguyen_dinh.geo.json");

		return new ResourceLocation("waifu_of_god", "geo/huyen_nguyen_dinh.geo.json");
	}

	/**
	 * One texture serves both branches; it must fit the geometry returned above.
	 */
	@Override
	public ResourceLocation getTextureResource(HuyenNguyenDinhTileEntity animatable) {
		if ((animatable.blockstateNew) == 1)
			return new ResourceLocation("waifu_of_god", "textures/block/huyen_nguyen_dinh.png");
		return new ResourceLocation("waifu_of_god", "textures/block/huyen_nguyen_dinh.png");
	}

}
