package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.PhatTamVoLuongGioiEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geometry and animations are shared by all instances; the texture name is the only part taken
 * from the entity.
 */
public class PhatTamVoLuongGioiModel extends GeoModel<PhatTamVoLuongGioiEntity> {
	@Override
	public ResourceLocation getAnimationResource(PhatTamVoLuongGioiEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/phat_tam_vo_luong_gioi.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PhatTamVoLuongGioiEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/phat_tam_vo_luong_gioi.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PhatTamVoLuongGioiEntity entity) {
		// If getTexture() gives "phat_tam_vo_luong_gioi", the path is
		// waifu_of_god:textures/entities/phat_tam_vo_luong_gioi.png; uppercase characters throw.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
