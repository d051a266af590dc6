/*
 * Points GeckoLib at LoiQuangPhanXetEntity's constant animation and geometry files and at a
 * texture file chosen per instance from the entity's getTexture() result.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.LoiQuangPhanXetEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LoiQuangPhanXetModel extends GeoModel<LoiQuangPhanXetEntity> {
	@Override
	public ResourceLocation getAnimationResource(LoiQuangPhanXetEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/loi_quang_phan_xet.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LoiQuangPhanXetEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/loi_quang_phan_xet.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LoiQuangPhanXetEntity entity) {
		// For a getTexture() value of "x", the texture resolves to textures/entities/x.png, the
		// same scheme every model here uses.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
