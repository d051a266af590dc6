/*
 * Maps UltiGuardProjectionEntity to the ulti_guard geometry and animation files and to an
 * entity-named texture, with no bones posed in code.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.UltiGuardProjectionEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class UltiGuardProjectionModel extends GeoModel<UltiGuardProjectionEntity> {

	@Override
	public ResourceLocation getAnimationResource(UltiGuardProjectionEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/ulti_guard.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(UltiGuardProjectionEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/ulti_guard.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(UltiGuardProjectionEntity entity) {
		// getTexture() supplies the bare file name, e.g. "abc" loads textures/entities/abc.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
