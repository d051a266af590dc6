/*
 * Lets GeckoLib load DiemLinhTruyDietEntity's model. Animation and geometry paths never vary,
 * while the texture path follows the name that the entity instance returns from getTexture().
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.DiemLinhTruyDietEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DiemLinhTruyDietModel extends GeoModel<DiemLinhTruyDietEntity> {
	@Override
	public ResourceLocation getAnimationResource(DiemLinhTruyDietEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/diem_linh_truy_diet.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DiemLinhTruyDietEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/diem_linh_truy_diet.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DiemLinhTruyDietEntity entity) {
		// Any texture name must exist as a .png under textures/entities/; this method only
		// composes the path and does not check it.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
