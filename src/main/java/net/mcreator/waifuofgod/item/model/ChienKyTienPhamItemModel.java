/*
 * Points GeckoLib at the animation, geometry and texture for ChienKyTienPhamItem. The paths are
 * string literals, so renaming an asset file means editing the matching string here.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.ChienKyTienPhamItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChienKyTienPhamItemModel extends GeoModel<ChienKyTienPhamItem> {
	@Override
	public ResourceLocation getAnimationResource(ChienKyTienPhamItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/chien_ky_ha_pham_item.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ChienKyTienPhamItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/chien_ky_ha_pham_item.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ChienKyTienPhamItem animatable) {
		// The animation and geometry above reuse the ha_pham files, and this texture carries the
		// tien_pham look.
		return new ResourceLocation("waifu_of_god", "textures/entities/chien_ky_tien_pham.png");
	}

}
