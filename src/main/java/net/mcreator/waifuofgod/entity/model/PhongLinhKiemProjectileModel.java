package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.PhongLinhKiemProjectileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Only the texture depends on the projectile entity; the geometry and animations always load from
 * fixed files.
 */
public class PhongLinhKiemProjectileModel extends GeoModel<PhongLinhKiemProjectileEntity> {
	@Override
	public ResourceLocation getAnimationResource(PhongLinhKiemProjectileEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/phong_linh_kiem_projectile.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PhongLinhKiemProjectileEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/phong_linh_kiem_projectile.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PhongLinhKiemProjectileEntity entity) {
		// If getTexture() gives "phong_linh_kiem_projectile", the texture is
		// waifu_of_god:textures/entities/phong_linh_kiem_projectile.png; uppercase or spaces make
		// ResourceLocation throw.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
