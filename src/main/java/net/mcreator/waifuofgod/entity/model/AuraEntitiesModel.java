/*
 * Maps AuraEntitiesEntity to the shared aura animation and geometry files, which differ in name
 * from the entity class, and to a texture that each entity names itself.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.AuraEntitiesEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AuraEntitiesModel extends GeoModel<AuraEntitiesEntity> {
	@Override
	public ResourceLocation getAnimationResource(AuraEntitiesEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/aura.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AuraEntitiesEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/aura.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(AuraEntitiesEntity entity) {
		// Resolved on each call, so changing what getTexture() returns changes the texture without
		// needing a new model object.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
