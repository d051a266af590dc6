/*
 * Resolves the tho_nguyen_than_giap animation, geometry and texture for ThoNguyenThanGiapItem. All
 * three getters return fixed waifu_of_god paths regardless of the object passed.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.ThoNguyenThanGiapItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThoNguyenThanGiapModel extends GeoModel<ThoNguyenThanGiapItem> {
	@Override
	public ResourceLocation getAnimationResource(ThoNguyenThanGiapItem object) {
		return new ResourceLocation("waifu_of_god", "animations/tho_nguyen_than_giap.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThoNguyenThanGiapItem object) {
		// This geometry file defines the bones that the animation above refers to by name, so the
		// two files must be kept in step.
		return new ResourceLocation("waifu_of_god", "geo/tho_nguyen_than_giap.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThoNguyenThanGiapItem object) {
		return new ResourceLocation("waifu_of_god", "textures/item/tho_nguyen_than_giap.png");
	}

}
