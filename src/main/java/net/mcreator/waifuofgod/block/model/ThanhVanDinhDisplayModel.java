/*
 * Returns the thanh_van_dinh animation, geometry and texture for ThanhVanDinhDisplayItem. Unlike
 * the block model it does not branch on any state and never touches its argument, yet it resolves
 * to the same three files.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.ThanhVanDinhDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThanhVanDinhDisplayModel extends GeoModel<ThanhVanDinhDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(ThanhVanDinhDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/thanh_van_dinh.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThanhVanDinhDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/thanh_van_dinh.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThanhVanDinhDisplayItem entity) {
		return new ResourceLocation("waifu_of_god", "textures/block/thanh_van_dinh.png");
	}

}
