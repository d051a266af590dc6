/*
 * Resolves the render assets for PrimordialSoulboundObsidianDisplayItem, handing GeckoLib the same
 * three shout_energy_block paths that its block model returns. The getters keep no state and can
 * be called in any order or repeatedly; each call returns an equal, newly created
 * ResourceLocation.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.PrimordialSoulboundObsidianDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PrimordialSoulboundObsidianDisplayModel extends GeoModel<PrimordialSoulboundObsidianDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(PrimordialSoulboundObsidianDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/shout_energy_block.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PrimordialSoulboundObsidianDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/shout_energy_block.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PrimordialSoulboundObsidianDisplayItem entity) {
		return new ResourceLocation("waifu_of_god", "textures/block/shout_energy_block.png");
	}

}
