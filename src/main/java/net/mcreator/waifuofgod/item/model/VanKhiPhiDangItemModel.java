/*
 * Tells GeckoLib which animation, geometry and texture files render VanKhiPhiDangItem, and returns
 * the same waifu_of_god paths for every instance.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.VanKhiPhiDangItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class VanKhiPhiDangItemModel extends GeoModel<VanKhiPhiDangItem> {
	@Override
	public ResourceLocation getAnimationResource(VanKhiPhiDangItem animatable) {
		// Each getter builds its location from the base name van_khi_phi_dang, so the three asset
		// files must share that name.
		return new ResourceLocation("waifu_of_god", "animations/van_khi_phi_dang.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VanKhiPhiDangItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/van_khi_phi_dang.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VanKhiPhiDangItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/item/van_khi_phi_dang.png");
	}
}
