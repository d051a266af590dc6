package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ToThachThanhNuEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ToThachThanhNuModel extends GeoModel<ToThachThanhNuEntity> {
	@Override
	public ResourceLocation getAnimationResource(ToThachThanhNuEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/to_thach_thanh_nu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ToThachThanhNuEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/to_thach_thanh_nu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ToThachThanhNuEntity entity) {
		// getTexture() supplies the stem, so "abc" gives textures/entities/abc.png; null becomes
		// null.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
