package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ThienQuangHuKhongPhaEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThienQuangHuKhongPhaModel extends GeoModel<ThienQuangHuKhongPhaEntity> {
	@Override
	public ResourceLocation getAnimationResource(ThienQuangHuKhongPhaEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/thien_quang_hu_khong_pha.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThienQuangHuKhongPhaEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/thien_quang_hu_khong_pha.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThienQuangHuKhongPhaEntity entity) {
		// Texture path depends on the entity, so "abc" gives textures/entities/abc.png; a null
		// getTexture() produces null.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
