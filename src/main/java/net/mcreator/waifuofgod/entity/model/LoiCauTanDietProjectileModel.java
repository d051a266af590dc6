package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.LoiCauTanDietProjectileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * The model and animation paths never change; the projectile's texture is read from the entity so
 * instances can differ.
 */
public class LoiCauTanDietProjectileModel extends GeoModel<LoiCauTanDietProjectileEntity> {
	@Override
	public ResourceLocation getAnimationResource(LoiCauTanDietProjectileEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/loi_cau_tan_diet_projectile.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LoiCauTanDietProjectileEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/loi_cau_tan_diet_projectile.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LoiCauTanDietProjectileEntity entity) {
		// If getTexture() gives "loi_cau_tan_diet_projectile", this resolves to
		// waifu_of_god:textures/entities/loi_cau_tan_diet_projectile.png; uppercase letters throw.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
