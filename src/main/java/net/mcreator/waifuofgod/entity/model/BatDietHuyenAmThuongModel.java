package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.BatDietHuyenAmThuongEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Animation and geometry paths are fixed; only the texture varies per entity.
 */
public class BatDietHuyenAmThuongModel extends GeoModel<BatDietHuyenAmThuongEntity> {
	@Override
	public ResourceLocation getAnimationResource(BatDietHuyenAmThuongEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/bat_diet_huyen_am_thuong.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BatDietHuyenAmThuongEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/bat_diet_huyen_am_thuong.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BatDietHuyenAmThuongEntity entity) {
		// getTexture() must give a bare name with no ".png". "abc" becomes
		// "textures/entities/abc.png", and null gives "null.png".
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
