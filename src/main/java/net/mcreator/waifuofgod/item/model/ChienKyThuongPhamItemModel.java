/*
 * Resolves the three GeckoLib resources for ChienKyThuongPhamItem from fixed waifu_of_god paths,
 * ignoring the animatable argument.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.ChienKyThuongPhamItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChienKyThuongPhamItemModel extends GeoModel<ChienKyThuongPhamItem> {
	@Override
	public ResourceLocation getAnimationResource(ChienKyThuongPhamItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/chien_ky_ha_pham_item.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ChienKyThuongPhamItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/chien_ky_ha_pham_item.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ChienKyThuongPhamItem animatable) {
		// The thuong_pham texture is what sets this variant apart, since the animation and
		// geometry are the shared ha_pham files.
		return new ResourceLocation("waifu_of_god", "textures/entities/chien_ky_thuong_pham.png");
	}

}
