/*
 * Returns the god_magic animation and geometry paths for GodMagicEntity, and composes its texture
 * path from the name the entity supplies.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.GodMagicEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GodMagicModel extends GeoModel<GodMagicEntity> {
	@Override
	public ResourceLocation getAnimationResource(GodMagicEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/god_magic.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GodMagicEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/god_magic.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GodMagicEntity entity) {
		// Since only the texture depends on the entity, instances differ in look while sharing the
		// same bones and animations.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
