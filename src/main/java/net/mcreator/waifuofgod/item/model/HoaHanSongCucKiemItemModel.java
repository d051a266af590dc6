package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.HoaHanSongCucKiemItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Paths are relative to the waifu_of_god asset namespace. ResourceLocation accepts only lowercase
 * path characters, so these file names must stay lowercase.
 */
public class HoaHanSongCucKiemItemModel extends GeoModel<HoaHanSongCucKiemItem> {
	@Override
	public ResourceLocation getAnimationResource(HoaHanSongCucKiemItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/hoa_han_song_cuc_kiem.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HoaHanSongCucKiemItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/hoa_han_song_cuc_kiem.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HoaHanSongCucKiemItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/item/hoa_han_song_cuc_kiem.png");
	}
}
