/*
 * Returns fixed tien_thien_dinh geometry, animation and texture paths for
 * TienThienDinhDisplayItem. These match the files the block model resolves, so the item form and
 * the placed block share one asset set.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.TienThienDinhDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TienThienDinhDisplayModel extends GeoModel<TienThienDinhDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(TienThienDinhDisplayItem animatable) {
		// Nothing is read from the item, so every instance renders with these same files.
		return new ResourceLocation("waifu_of_god", "animations/tien_thien_dinh.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TienThienDinhDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/tien_thien_dinh.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TienThienDinhDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/tien_thien_dinh.png");
	}
}
