/*
 * Maps UltiGodSpellEntity to the ulti_god_spell geometry and animation files and to an
 * entity-named texture; only the animation file moves its bones.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.UltiGodSpellEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class UltiGodSpellModel extends GeoModel<UltiGodSpellEntity> {

	@Override
	public ResourceLocation getAnimationResource(UltiGodSpellEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/ulti_god_spell.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(UltiGodSpellEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/ulti_god_spell.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(UltiGodSpellEntity entity) {
		// The texture is chosen per call, so an entity changing its getTexture() value is redrawn
		// with the new file.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
