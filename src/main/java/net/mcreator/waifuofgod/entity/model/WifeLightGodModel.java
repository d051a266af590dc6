package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.WifeLightGodEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class WifeLightGodModel extends GeoModel<WifeLightGodEntity> {
	@Override
	public ResourceLocation getAnimationResource(WifeLightGodEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/wife_light_god.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WifeLightGodEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/wife_light_god.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WifeLightGodEntity entity) {
		// The entity names its texture, so "abc" gives textures/entities/abc.png; invalid
		// characters make ResourceLocation throw.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
