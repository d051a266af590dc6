package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.SongThuThienLoiQuyenEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SongThuThienLoiQuyenModel extends GeoModel<SongThuThienLoiQuyenEntity> {
	@Override
	public ResourceLocation getAnimationResource(SongThuThienLoiQuyenEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/song_thu_thien_loi_quyen.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SongThuThienLoiQuyenEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/song_thu_thien_loi_quyen.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SongThuThienLoiQuyenEntity entity) {
		// The texture name comes from the entity: "abc" gives textures/entities/abc.png.
		// Characters not allowed in a resource path make ResourceLocation throw.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
