/*
 * Maps ChienKyHaPhamItem to its GeckoLib animation, geometry and texture files in the waifu_of_god
 * namespace, and returns the same three paths for every instance.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.ChienKyHaPhamItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChienKyHaPhamItemModel extends GeoModel<ChienKyHaPhamItem> {
	@Override
	public ResourceLocation getAnimationResource(ChienKyHaPhamItem animatable) {
		// The other ChienKy item models in this package reuse this animation file and the geometry
		// below.
		return new ResourceLocation("waifu_of_god", "animations/chien_ky_ha_pham_item.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ChienKyHaPhamItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/chien_ky_ha_pham_item.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ChienKyHaPhamItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/entities/chien_ky_ha_pham.png");
	}

}
