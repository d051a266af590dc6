package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.TinhThanCongKichEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TinhThanCongKichModel extends GeoModel<TinhThanCongKichEntity> {
	@Override
	public ResourceLocation getAnimationResource(TinhThanCongKichEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/tinh_than_cong_kich.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TinhThanCongKichEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/tinh_than_cong_kich.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TinhThanCongKichEntity entity) {
		// Texture varies per entity: "abc" maps to textures/entities/abc.png, and null turns into
		// null.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
