package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.NuTranLinhChienVeEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geometry and animation paths are fixed; the texture is chosen per entity, so instances may
 * differ.
 */
public class NuTranLinhChienVeModel extends GeoModel<NuTranLinhChienVeEntity> {
	@Override
	public ResourceLocation getAnimationResource(NuTranLinhChienVeEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/nu_tran_linh_chien_ve.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(NuTranLinhChienVeEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/nu_tran_linh_chien_ve.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(NuTranLinhChienVeEntity entity) {
		// If getTexture() gives "nu_tran_linh_chien_ve", this yields
		// waifu_of_god:textures/entities/nu_tran_linh_chien_ve.png; uppercase letters make
		// ResourceLocation throw.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
