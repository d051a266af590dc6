/*
 * Gives GeckoLib the animation, model and texture locations for SongXungKichItem, and the three
 * getters return the same paths whichever instance asks.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.SongXungKichItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SongXungKichItemModel extends GeoModel<SongXungKichItem> {
	@Override
	public ResourceLocation getAnimationResource(SongXungKichItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/song_xung_kich.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SongXungKichItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/song_xung_kich.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SongXungKichItem animatable) {
		// Textures resolve under textures/item, while the model and animation come from the geo
		// and animations folders.
		return new ResourceLocation("waifu_of_god", "textures/item/song_xung_kich.png");
	}
}
