/*
 * Maps UltiBaseLilith3Entity to the ulti_base_lilith_3 geometry and animation files and to an
 * entity-named texture, with no bones posed in code.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.UltiBaseLilith3Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class UltiBaseLilith3Model extends GeoModel<UltiBaseLilith3Entity> {

	@Override
	public ResourceLocation getAnimationResource(UltiBaseLilith3Entity entity) {
		return new ResourceLocation("waifu_of_god", "animations/ulti_base_lilith_3.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(UltiBaseLilith3Entity entity) {
		return new ResourceLocation("waifu_of_god", "geo/ulti_base_lilith_3.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(UltiBaseLilith3Entity entity) {
		// The texture path is rebuilt on each call from getTexture(), so "abc" resolves to
		// textures/entities/abc.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
