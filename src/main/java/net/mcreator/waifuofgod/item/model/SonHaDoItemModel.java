/*
 * Maps SonHaDoItem to the son_ha_do animation and geometry for GeckoLib, with a texture that is
 * fixed and never varied by instance.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.SonHaDoItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SonHaDoItemModel extends GeoModel<SonHaDoItem> {
	@Override
	public ResourceLocation getAnimationResource(SonHaDoItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/son_ha_do.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SonHaDoItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/son_ha_do.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SonHaDoItem animatable) {
		// Always returns the son_ha_do_normal texture; the animatable is not consulted to pick
		// another.
		return new ResourceLocation("waifu_of_god", "textures/item/son_ha_do_normal.png");
	}

}
