/*
 * Gives GeckoLib the same shout_energy_block animation, geometry and texture for
 * PrimordialBlazingStarstoneDisplayItem that PrimordialBlazingStarstoneBlockModel returns. A
 * change to those asset paths has to be made in both models to keep them in step. No getter reads
 * its argument.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.PrimordialBlazingStarstoneDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PrimordialBlazingStarstoneDisplayModel extends GeoModel<PrimordialBlazingStarstoneDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(PrimordialBlazingStarstoneDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/shout_energy_block.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PrimordialBlazingStarstoneDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/shout_energy_block.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PrimordialBlazingStarstoneDisplayItem entity) {
		return new ResourceLocation("waifu_of_god", "textures/block/shout_energy_block.png");
	}

}
