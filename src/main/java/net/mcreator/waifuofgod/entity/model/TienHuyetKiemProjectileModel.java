package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.TienHuyetKiemProjectileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TienHuyetKiemProjectileModel extends GeoModel<TienHuyetKiemProjectileEntity> {
	@Override
	public ResourceLocation getAnimationResource(TienHuyetKiemProjectileEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/tien_huyet_kiem_projectile.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TienHuyetKiemProjectileEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/tien_huyet_kiem_projectile.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TienHuyetKiemProjectileEntity entity) {
		// The projectile's getTexture() fills the stem, so "abc" gives textures/entities/abc.png;
		// invalid path characters make ResourceLocation throw.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
