/*
 * Gives GeckoLib the ball_magic animation and geometry for BallsMagicEntity. The texture file is
 * chosen per instance through the entity's getTexture().
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.BallsMagicEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BallsMagicModel extends GeoModel<BallsMagicEntity> {
	@Override
	public ResourceLocation getAnimationResource(BallsMagicEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/ball_magic.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BallsMagicEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/ball_magic.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BallsMagicEntity entity) {
		// For an entity whose getTexture() yields "x", this returns
		// waifu_of_god:textures/entities/x.png; no other lookup takes part.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
