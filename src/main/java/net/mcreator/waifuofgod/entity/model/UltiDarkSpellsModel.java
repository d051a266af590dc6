/*
 * Maps UltiDarkSpellsEntity to the ulti_dark_spell geometry and animation files and to a texture
 * named by the entity, with no bones posed in code.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.UltiDarkSpellsEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class UltiDarkSpellsModel extends GeoModel<UltiDarkSpellsEntity> {

	@Override
	public ResourceLocation getAnimationResource(UltiDarkSpellsEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/ulti_dark_spell.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(UltiDarkSpellsEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/ulti_dark_spell.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(UltiDarkSpellsEntity entity) {
		// Whatever getTexture() returns becomes the file name under textures/entities, with .png
		// appended.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
