package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.HuyenThuongXuyenPhaEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * The model and animation never vary between instances; the texture alone comes from the entity's
 * getTexture() value.
 */
public class HuyenThuongXuyenPhaModel extends GeoModel<HuyenThuongXuyenPhaEntity> {
	@Override
	public ResourceLocation getAnimationResource(HuyenThuongXuyenPhaEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/huyen_thuong_xuyen_pha.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HuyenThuongXuyenPhaEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/huyen_thuong_xuyen_pha.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HuyenThuongXuyenPhaEntity entity) {
		// If getTexture() gives "huyen_thuong_xuyen_pha", this yields
		// waifu_of_god:textures/entities/huyen_thuong_xuyen_pha.png; the name must be lowercase.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
