/*
 * Maps PrimordialBlazingStarstoneTileEntity to its GeckoLib render assets: the renderer asks this
 * model for an animation file, a geometry file and a texture. Each getter returns a freshly built
 * waifu_of_god ResourceLocation for the shout_energy_block set, whichever tile entity is passed.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.PrimordialBlazingStarstoneTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PrimordialBlazingStarstoneBlockModel extends GeoModel<PrimordialBlazingStarstoneTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(PrimordialBlazingStarstoneTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/shout_energy_block.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PrimordialBlazingStarstoneTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/shout_energy_block.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PrimordialBlazingStarstoneTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/shout_energy_block.png");
	}

}
