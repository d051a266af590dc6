package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.HanThienBaoLietEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * The model and animation paths never change; the texture is taken from the entity so instances
 * can differ.
 */
public class HanThienBaoLietModel extends GeoModel<HanThienBaoLietEntity> {
	@Override
	public ResourceLocation getAnimationResource(HanThienBaoLietEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/han_thien_bao_liet.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HanThienBaoLietEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/han_thien_bao_liet.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HanThienBaoLietEntity entity) {
		// If getTexture() gives "han_thien_bao_liet", the texture is
		// waifu_of_god:textures/entities/han_thien_bao_liet.png; uppercase letters make
		// ResourceLocation throw.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
