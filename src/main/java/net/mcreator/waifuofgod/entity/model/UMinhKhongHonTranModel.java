/*
 * Tells GeckoLib which animation, geometry and texture files draw UMinhKhongHonTranEntity, with no
 * bone changes of its own.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.UMinhKhongHonTranEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class UMinhKhongHonTranModel extends GeoModel<UMinhKhongHonTranEntity> {
	@Override
	public ResourceLocation getAnimationResource(UMinhKhongHonTranEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/u_minh_khong_hon_tran.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(UMinhKhongHonTranEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/u_minh_khong_hon_tran.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(UMinhKhongHonTranEntity entity) {
		// The entity's texture name picks the file, so a name t loads
		// waifu_of_god:textures/entities/t.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}
}
