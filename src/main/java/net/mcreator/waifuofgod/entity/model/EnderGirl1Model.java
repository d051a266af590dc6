package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.EnderGirl1Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Every instance shares one model and animation file, while the texture name is read from the
 * entity itself.
 */
public class EnderGirl1Model extends GeoModel<EnderGirl1Entity> {
	@Override
	public ResourceLocation getAnimationResource(EnderGirl1Entity entity) {
		return new ResourceLocation("waifu_of_god", "animations/ender_girl1.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(EnderGirl1Entity entity) {
		return new ResourceLocation("waifu_of_god", "geo/ender_girl1.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EnderGirl1Entity entity) {
		// If getTexture() gives "ender_girl1", the texture is
		// waifu_of_god:textures/entities/ender_girl1.png; the ".png" suffix is appended here.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
