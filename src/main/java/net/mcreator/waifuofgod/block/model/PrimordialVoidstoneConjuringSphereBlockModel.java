/*
 * Provides GeckoLib with the animation, geometry and texture locations for
 * PrimordialVoidstoneConjuringSphereTileEntity. Each override builds a new waifu_of_god
 * ResourceLocation for the shout_energy_block asset of its kind. Nothing depends on the tile
 * entity argument, so every placed instance uses the same files.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.PrimordialVoidstoneConjuringSphereTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PrimordialVoidstoneConjuringSphereBlockModel extends GeoModel<PrimordialVoidstoneConjuringSphereTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(PrimordialVoidstoneConjuringSphereTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/shout_energy_block.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PrimordialVoidstoneConjuringSphereTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/shout_energy_block.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PrimordialVoidstoneConjuringSphereTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/shout_energy_block.png");
	}

}
