/*
 * Points GeckoLib at the animation, geometry and texture assets for AmAnhVoTanXoayEntity. The
 * first two paths are fixed, and the texture is picked per entity instance.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.AmAnhVoTanXoayEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AmAnhVoTanXoayModel extends GeoModel<AmAnhVoTanXoayEntity> {
	@Override
	public ResourceLocation getAnimationResource(AmAnhVoTanXoayEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/am_anh_vo_tan_xoay.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AmAnhVoTanXoayEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/am_anh_vo_tan_xoay.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(AmAnhVoTanXoayEntity entity) {
		// Joins the entity's getTexture() value into a path under textures/entities/ in the
		// waifu_of_god namespace, so a value of "x" loads textures/entities/x.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
