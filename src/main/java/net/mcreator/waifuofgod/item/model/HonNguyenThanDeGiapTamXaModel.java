package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.HonNguyenThanDeGiapTamXaItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * The three paths share the hon_nguyen_than_de_giap_tam_xa stem under the waifu_of_god assets. A
 * renamed geo, animation or texture file must be renamed here as well.
 */
public class HonNguyenThanDeGiapTamXaModel extends GeoModel<HonNguyenThanDeGiapTamXaItem> {
	@Override
	public ResourceLocation getAnimationResource(HonNguyenThanDeGiapTamXaItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/hon_nguyen_than_de_giap_tam_xa.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HonNguyenThanDeGiapTamXaItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/hon_nguyen_than_de_giap_tam_xa.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HonNguyenThanDeGiapTamXaItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/item/hon_nguyen_than_de_giap_tam_xa.png");
	}
}
