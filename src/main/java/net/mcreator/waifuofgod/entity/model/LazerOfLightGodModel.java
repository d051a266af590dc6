/*
 * Maps LazerOfLightGodEntity to its constant animation and geometry files and to a texture chosen
 * at render time by the entity's getTexture() value.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.LazerOfLightGodEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LazerOfLightGodModel extends GeoModel<LazerOfLightGodEntity> {
	@Override
	public ResourceLocation getAnimationResource(LazerOfLightGodEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/lazer_of_light_god.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LazerOfLightGodEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/lazer_of_light_god.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LazerOfLightGodEntity entity) {
		// Because this path is rebuilt on each call, a change in what getTexture() returns shows
		// up without replacing the model.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
