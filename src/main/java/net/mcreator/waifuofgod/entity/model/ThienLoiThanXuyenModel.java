package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ThienLoiThanXuyenEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThienLoiThanXuyenModel extends GeoModel<ThienLoiThanXuyenEntity> {
	@Override
	public ResourceLocation getAnimationResource(ThienLoiThanXuyenEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/thien_loi_than_xuyen.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThienLoiThanXuyenEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/thien_loi_than_xuyen.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThienLoiThanXuyenEntity entity) {
		// The per-entity name fills the stem: "abc" becomes textures/entities/abc.png. Invalid
		// path characters make ResourceLocation throw here.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
