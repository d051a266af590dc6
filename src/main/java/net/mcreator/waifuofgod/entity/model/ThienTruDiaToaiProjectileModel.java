/*
 * Maps ThienTruDiaToaiProjectileEntity to its GeckoLib geometry, animation and texture files; no
 * bone is posed in code, so the animation file alone moves it.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ThienTruDiaToaiProjectileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThienTruDiaToaiProjectileModel extends GeoModel<ThienTruDiaToaiProjectileEntity> {

	@Override
	public ResourceLocation getAnimationResource(ThienTruDiaToaiProjectileEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/thien_tru_dia_toai.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThienTruDiaToaiProjectileEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/thien_tru_dia_toai.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThienTruDiaToaiProjectileEntity entity) {
		// The texture is resolved per call, so getTexture() returning "abc" loads
		// textures/entities/abc.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
