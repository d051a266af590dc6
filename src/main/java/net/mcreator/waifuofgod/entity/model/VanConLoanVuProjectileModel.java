package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.VanConLoanVuProjectileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class VanConLoanVuProjectileModel extends GeoModel<VanConLoanVuProjectileEntity> {
	@Override
	public ResourceLocation getAnimationResource(VanConLoanVuProjectileEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/van_con_loan_vu_projectile.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VanConLoanVuProjectileEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/van_con_loan_vu_projectile.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VanConLoanVuProjectileEntity entity) {
		// The projectile supplies the texture stem, so "abc" maps to textures/entities/abc.png;
		// invalid characters make ResourceLocation throw.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
