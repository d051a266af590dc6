package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.GuardSumEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geometry and animations come from fixed guard_sum files, while the entity decides which texture
 * is shown.
 */
public class GuardSumModel extends GeoModel<GuardSumEntity> {
	@Override
	public ResourceLocation getAnimationResource(GuardSumEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/guard_sum.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GuardSumEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/guard_sum.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GuardSumEntity entity) {
		// If getTexture() gives "guard_sum", this resolves to
		// waifu_of_god:textures/entities/guard_sum.png, with ".png" added here.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
