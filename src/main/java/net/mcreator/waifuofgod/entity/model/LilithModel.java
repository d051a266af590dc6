package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.LilithEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geometry and animations are fixed, while the texture is taken from each entity.
 */
public class LilithModel extends GeoModel<LilithEntity> {
	@Override
	public ResourceLocation getAnimationResource(LilithEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/lilith.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LilithEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/lilith.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LilithEntity entity) {
		// If getTexture() gives "lilith", the path is waifu_of_god:textures/entities/lilith.png;
		// uppercase or spaces make construction throw.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
