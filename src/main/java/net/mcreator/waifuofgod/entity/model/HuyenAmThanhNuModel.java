package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geometry and animations stay fixed; only the texture is read from the entity when it is drawn.
 */
public class HuyenAmThanhNuModel extends GeoModel<HuyenAmThanhNuEntity> {
	@Override
	public ResourceLocation getAnimationResource(HuyenAmThanhNuEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/huyen_am_thanh_nu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HuyenAmThanhNuEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/huyen_am_thanh_nu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HuyenAmThanhNuEntity entity) {
		// If getTexture() gives "huyen_am_thanh_nu", the texture is
		// waifu_of_god:textures/entities/huyen_am_thanh_nu.png; uppercase characters throw.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
