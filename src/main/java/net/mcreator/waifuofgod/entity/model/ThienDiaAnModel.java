package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ThienDiaAnEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThienDiaAnModel extends GeoModel<ThienDiaAnEntity> {
	@Override
	public ResourceLocation getAnimationResource(ThienDiaAnEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/thien_dia_an.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThienDiaAnEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/thien_dia_an.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThienDiaAnEntity entity) {
		// Builds the path from the entity's texture name, so "abc" gives
		// textures/entities/abc.png; null yields null.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
