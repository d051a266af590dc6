/*
 * Gives GeckoLib the resource paths for ChienKyThanPhamItem, reusing the chien_ky_ha_pham_item
 * animation and geometry while pointing at its own texture.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.ChienKyThanPhamItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChienKyThanPhamItemModel extends GeoModel<ChienKyThanPhamItem> {
	@Override
	public ResourceLocation getAnimationResource(ChienKyThanPhamItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/chien_ky_ha_pham_item.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ChienKyThanPhamItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/chien_ky_ha_pham_item.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ChienKyThanPhamItem animatable) {
		// The texture lives under textures/entities rather than textures/item, as with every
		// ChienKy variant here.
		return new ResourceLocation("waifu_of_god", "textures/entities/chien_ky_than_pham.png");
	}

}
