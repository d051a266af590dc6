package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.EnderGirl2Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * The model and animation stay the same for every instance; getTexture() alone decides which skin
 * is drawn.
 */
public class EnderGirl2Model extends GeoModel<EnderGirl2Entity> {
	@Override
	public ResourceLocation getAnimationResource(EnderGirl2Entity entity) {
		return new ResourceLocation("waifu_of_god", "animations/ender_girl2.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(EnderGirl2Entity entity) {
		return new ResourceLocation("waifu_of_god", "geo/ender_girl2.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EnderGirl2Entity entity) {
		// If getTexture() gives "ender_girl2", this becomes
		// waifu_of_god:textures/entities/ender_girl2.png; uppercase characters make
		// ResourceLocation throw.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
