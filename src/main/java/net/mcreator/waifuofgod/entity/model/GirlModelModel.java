package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.GirlModelEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Every instance uses the girl_model geometry and animations; only the texture name differs
 * between entities.
 */
public class GirlModelModel extends GeoModel<GirlModelEntity> {
	@Override
	public ResourceLocation getAnimationResource(GirlModelEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/girl_model.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GirlModelEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/girl_model.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GirlModelEntity entity) {
		// If getTexture() gives "girl_model", the path is
		// waifu_of_god:textures/entities/girl_model.png; uppercase or spaces throw.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
