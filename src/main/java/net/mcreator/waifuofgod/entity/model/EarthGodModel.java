/*
 * Connects EarthGodEntity to the tho_nguyen_nu_de animation and geometry files, whose names differ
 * from the class name, and to a texture chosen per entity.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.EarthGodEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class EarthGodModel extends GeoModel<EarthGodEntity> {
	@Override
	public ResourceLocation getAnimationResource(EarthGodEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/tho_nguyen_nu_de.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(EarthGodEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/tho_nguyen_nu_de.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EarthGodEntity entity) {
		// The texture path comes from getTexture() each call, so "x" yields
		// waifu_of_god:textures/entities/x.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
