/*
 * Provides GeckoLib with LoiQuangDaiDienTranEntity's animation and geometry, which are shared by
 * every instance, and a texture that the entity names for itself.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.LoiQuangDaiDienTranEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LoiQuangDaiDienTranModel extends GeoModel<LoiQuangDaiDienTranEntity> {
	@Override
	public ResourceLocation getAnimationResource(LoiQuangDaiDienTranEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/loi_quang_dai_dien_tran.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LoiQuangDaiDienTranEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/loi_quang_dai_dien_tran.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LoiQuangDaiDienTranEntity entity) {
		// The texture name must match a .png file under textures/entities/ in the waifu_of_god
		// namespace, because only the path is built here.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
