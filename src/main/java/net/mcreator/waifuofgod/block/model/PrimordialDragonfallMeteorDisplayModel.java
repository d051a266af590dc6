/*
 * Points GeckoLib at the shout_energy_block animation, model and texture when rendering
 * PrimordialDragonfallMeteorDisplayItem. Every getter returns a constant path that is built fresh
 * on each call. The animatable or entity argument never affects the choice, so all instances load
 * the same three files.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.PrimordialDragonfallMeteorDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PrimordialDragonfallMeteorDisplayModel extends GeoModel<PrimordialDragonfallMeteorDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(PrimordialDragonfallMeteorDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/shout_energy_block.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PrimordialDragonfallMeteorDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/shout_energy_block.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PrimordialDragonfallMeteorDisplayItem entity) {
		return new ResourceLocation("waifu_of_god", "textures/block/shout_energy_block.png");
	}

}
