/*
 * Resolves the GeckoLib animation, geometry and texture for LuanHoiThanGiapItem from fixed
 * luan_hoi_than_giap paths in the waifu_of_god namespace.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.LuanHoiThanGiapItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LuanHoiThanGiapModel extends GeoModel<LuanHoiThanGiapItem> {
	@Override
	public ResourceLocation getAnimationResource(LuanHoiThanGiapItem object) {
		return new ResourceLocation("waifu_of_god", "animations/luan_hoi_than_giap.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LuanHoiThanGiapItem object) {
		// Unlike LuanHoiThanKiemItemModel, this model has no setCustomAnimations override, so
		// bones move only as the animation file drives them.
		return new ResourceLocation("waifu_of_god", "geo/luan_hoi_than_giap.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LuanHoiThanGiapItem object) {
		return new ResourceLocation("waifu_of_god", "textures/item/luan_hoi_than_giap.png");
	}

}
