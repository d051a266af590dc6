package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.VanLyHuyenAmCuongEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class VanLyHuyenAmCuongModel extends GeoModel<VanLyHuyenAmCuongEntity> {
	@Override
	public ResourceLocation getAnimationResource(VanLyHuyenAmCuongEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/van_ly_huyen_am_cuong.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VanLyHuyenAmCuongEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/van_ly_huyen_am_cuong.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VanLyHuyenAmCuongEntity entity) {
		// getTexture() fills the stem, so "abc" gives textures/entities/abc.png; invalid path
		// characters make ResourceLocation throw.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
