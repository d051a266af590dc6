package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.Friend1Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Only the texture depends on the entity; the geo and animation files are the same for all
 * instances.
 */
public class Friend1Model extends GeoModel<Friend1Entity> {
	@Override
	public ResourceLocation getAnimationResource(Friend1Entity entity) {
		return new ResourceLocation("waifu_of_god", "animations/friend1.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Friend1Entity entity) {
		return new ResourceLocation("waifu_of_god", "geo/friend1.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Friend1Entity entity) {
		// If getTexture() gives "friend1", the texture is
		// waifu_of_god:textures/entities/friend1.png; names need lowercase characters only.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
