package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ValkOfLightGodEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ValkOfLightGodModel extends GeoModel<ValkOfLightGodEntity> {
	@Override
	public ResourceLocation getAnimationResource(ValkOfLightGodEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/valk_of_light_god.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ValkOfLightGodEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/valk_of_light_god.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ValkOfLightGodEntity entity) {
		// Texture path is built per entity, so "abc" gives textures/entities/abc.png; a null
		// getTexture() becomes null.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
