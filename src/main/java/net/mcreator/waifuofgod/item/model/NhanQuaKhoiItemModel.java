/*
 * Points GeckoLib at the nhan_qua_khoi animation, geometry and texture for NhanQuaKhoiItem. The
 * three getters ignore the animatable and return fixed waifu_of_god locations.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.NhanQuaKhoiItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class NhanQuaKhoiItemModel extends GeoModel<NhanQuaKhoiItem> {
	@Override
	public ResourceLocation getAnimationResource(NhanQuaKhoiItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/nhan_qua_khoi.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(NhanQuaKhoiItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/nhan_qua_khoi.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(NhanQuaKhoiItem animatable) {
		// There is no per-instance texture switching; every NhanQuaKhoiItem renders with this
		// image.
		return new ResourceLocation("waifu_of_god", "textures/item/nhan_qua_khoi.png");
	}

}
