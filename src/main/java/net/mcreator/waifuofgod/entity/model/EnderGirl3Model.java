package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.EnderGirl3Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geometry and animations are fixed paths, while the texture changes with the value the entity
 * returns.
 */
public class EnderGirl3Model extends GeoModel<EnderGirl3Entity> {
	@Override
	public ResourceLocation getAnimationResource(EnderGirl3Entity entity) {
		return new ResourceLocation("waifu_of_god", "animations/ender_girl3.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(EnderGirl3Entity entity) {
		return new ResourceLocation("waifu_of_god", "geo/ender_girl3.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EnderGirl3Entity entity) {
		// The name must exclude the folder and extension: getTexture() "ender_girl3" yields
		// waifu_of_god:textures/entities/ender_girl3.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
