/*
 * Returns the fixed GeckoLib resources for PrimordialResonantEchostoneDisplayItem: the
 * shout_energy_block animation JSON, geo JSON and PNG texture in the waifu_of_god namespace.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.PrimordialResonantEchostoneDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PrimordialResonantEchostoneDisplayModel extends GeoModel<PrimordialResonantEchostoneDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(PrimordialResonantEchostoneDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/shout_energy_block.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PrimordialResonantEchostoneDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/shout_energy_block.geo.json");
	}

	/**
	 * The parameter here is named entity, but as in the other two getters it is not read and the
	 * path stays constant.
	 */
	@Override
	public ResourceLocation getTextureResource(PrimordialResonantEchostoneDisplayItem entity) {
		return new ResourceLocation("waifu_of_god", "textures/block/shout_energy_block.png");
	}

}
