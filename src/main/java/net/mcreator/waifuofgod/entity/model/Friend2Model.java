package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.Friend2Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * The model and animation are constant; the texture is chosen per instance from the entity's
 * getTexture() value.
 */
public class Friend2Model extends GeoModel<Friend2Entity> {
	@Override
	public ResourceLocation getAnimationResource(Friend2Entity entity) {
		return new ResourceLocation("waifu_of_god", "animations/friend2.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Friend2Entity entity) {
		return new ResourceLocation("waifu_of_god", "geo/friend2.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Friend2Entity entity) {
		// If getTexture() gives "friend2", this yields waifu_of_god:textures/entities/friend2.png;
		// a leading folder or ".png" would double up.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
