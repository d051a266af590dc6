/*
 * Maps the LuminousStarCrystal tile entity to GeckoLib resources without reading the entity, so
 * every instance renders the same way.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.LuminousStarCrystalTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LuminousStarCrystalBlockModel extends GeoModel<LuminousStarCrystalTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(LuminousStarCrystalTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/shout_energy_block.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LuminousStarCrystalTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/shout_energy_block.geo.json");
	}

	/**
	 * All three resources are the shout_energy_block files, not files named after this class.
	 * Moving or renaming those assets means updating these paths.
	 */
	@Override
	public ResourceLocation getTextureResource(LuminousStarCrystalTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/shout_energy_block.png");
	}

}
