/*
 * Links PhaLietQuyenProjectileItem to its GeckoLib assets by returning three constant
 * ResourceLocations in the waifu_of_god namespace.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.PhaLietQuyenProjectileItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PhaLietQuyenProjectileItemModel extends GeoModel<PhaLietQuyenProjectileItem> {
	@Override
	public ResourceLocation getAnimationResource(PhaLietQuyenProjectileItem animatable) {
		// The asset base name is pha_liet_quyen and lacks the projectile suffix in the class name,
		// so renaming the files means editing all three paths here.
		return new ResourceLocation("waifu_of_god", "animations/pha_liet_quyen.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PhaLietQuyenProjectileItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/pha_liet_quyen.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PhaLietQuyenProjectileItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/item/pha_liet_quyen.png");
	}
}
