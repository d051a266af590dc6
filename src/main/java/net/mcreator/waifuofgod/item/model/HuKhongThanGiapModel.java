/*
 * Points GeckoLib at the hu_khong_than_giap animation, geometry and texture for
 * HuKhongThanGiapItem. The returned locations never vary with the item object.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.HuKhongThanGiapItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HuKhongThanGiapModel extends GeoModel<HuKhongThanGiapItem> {
	@Override
	public ResourceLocation getAnimationResource(HuKhongThanGiapItem object) {
		// The bone names in this animation file must match those in the geometry file below for
		// GeckoLib to drive them.
		return new ResourceLocation("waifu_of_god", "animations/hu_khong_than_giap.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HuKhongThanGiapItem object) {
		return new ResourceLocation("waifu_of_god", "geo/hu_khong_than_giap.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HuKhongThanGiapItem object) {
		return new ResourceLocation("waifu_of_god", "textures/item/hu_khong_than_giap.png");
	}

}
