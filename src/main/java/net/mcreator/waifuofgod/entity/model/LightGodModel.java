package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Every instance shares the light_god geometry and animations; only the texture name comes from
 * the entity.
 */
public class LightGodModel extends GeoModel<LightGodEntity> {
	@Override
	public ResourceLocation getAnimationResource(LightGodEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/light_god.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LightGodEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/light_god.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LightGodEntity entity) {
		// If getTexture() gives "light_god", this becomes
		// waifu_of_god:textures/entities/light_god.png; the name must be lowercase, without
		// ".png".
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
