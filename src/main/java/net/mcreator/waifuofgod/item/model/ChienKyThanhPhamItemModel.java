/*
 * Supplies GeckoLib with the animation, geometry and texture locations for ChienKyThanhPhamItem.
 * All three are constant, so rendering does not depend on the item instance.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.ChienKyThanhPhamItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChienKyThanhPhamItemModel extends GeoModel<ChienKyThanhPhamItem> {
	@Override
	public ResourceLocation getAnimationResource(ChienKyThanhPhamItem animatable) {
		// Uses the same animation and geometry files as ChienKyHaPhamItemModel, so changing them
		// here affects only this variant.
		return new ResourceLocation("waifu_of_god", "animations/chien_ky_ha_pham_item.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ChienKyThanhPhamItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/chien_ky_ha_pham_item.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ChienKyThanhPhamItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/entities/chien_ky_thanh_pham.png");
	}
}
