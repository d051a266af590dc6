package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ThoHoangKiemProjectileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThoHoangKiemProjectileModel extends GeoModel<ThoHoangKiemProjectileEntity> {
	@Override
	public ResourceLocation getAnimationResource(ThoHoangKiemProjectileEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/tho_hoang_kiem_projectile.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThoHoangKiemProjectileEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/tho_hoang_kiem_projectile.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThoHoangKiemProjectileEntity entity) {
		// Texture stem comes from the projectile entity, so "abc" gives textures/entities/abc.png;
		// a null result becomes null.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
