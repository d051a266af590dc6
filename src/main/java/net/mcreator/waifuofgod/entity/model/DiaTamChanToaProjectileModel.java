/*
 * Resolves GeckoLib assets for DiaTamChanToaProjectileEntity: one constant animation file, one
 * constant geometry file and a texture file named by the entity itself, so instances of the
 * projectile can share a model yet look different.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.DiaTamChanToaProjectileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DiaTamChanToaProjectileModel extends GeoModel<DiaTamChanToaProjectileEntity> {
	@Override
	public ResourceLocation getAnimationResource(DiaTamChanToaProjectileEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/dia_tam_chan_toa_projectile.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DiaTamChanToaProjectileEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/dia_tam_chan_toa_projectile.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DiaTamChanToaProjectileEntity entity) {
		// Built fresh for each call from getTexture(); a name of "x" points at
		// textures/entities/x.png in the waifu_of_god namespace.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
