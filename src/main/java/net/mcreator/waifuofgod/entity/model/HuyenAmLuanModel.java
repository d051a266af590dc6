package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.HuyenAmLuanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All instances share one model and animation, while each entity supplies its own texture name.
 */
public class HuyenAmLuanModel extends GeoModel<HuyenAmLuanEntity> {
	@Override
	public ResourceLocation getAnimationResource(HuyenAmLuanEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/huyen_am_luan.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HuyenAmLuanEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/huyen_am_luan.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HuyenAmLuanEntity entity) {
		// If getTexture() gives "huyen_am_luan", this resolves to
		// waifu_of_god:textures/entities/huyen_am_luan.png, since the folder and ".png" are added
		// here.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
