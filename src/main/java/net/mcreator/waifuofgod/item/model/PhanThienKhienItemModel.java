/*
 * Gives GeckoLib the phan_thien_khien animation, geometry and texture for PhanThienKhienItem, each
 * as a constant waifu_of_god location that ignores the animatable argument.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.PhanThienKhienItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PhanThienKhienItemModel extends GeoModel<PhanThienKhienItem> {
	@Override
	public ResourceLocation getAnimationResource(PhanThienKhienItem animatable) {
		// There is no setCustomAnimations override, so the bones follow only this animation file.
		return new ResourceLocation("waifu_of_god", "animations/phan_thien_khien.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PhanThienKhienItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/phan_thien_khien.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PhanThienKhienItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/item/phan_thien_khien.png");
	}

}
