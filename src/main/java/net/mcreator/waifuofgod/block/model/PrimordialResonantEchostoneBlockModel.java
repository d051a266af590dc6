/*
 * Supplies GeckoLib with render assets for PrimordialResonantEchostoneTileEntity. Like the other
 * Primordial models here, it uses the shout_energy_block animation, geometry and texture, so
 * renaming or editing those files changes all of these blocks at once. The tile entity passed in
 * is not consulted.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.PrimordialResonantEchostoneTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PrimordialResonantEchostoneBlockModel extends GeoModel<PrimordialResonantEchostoneTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(PrimordialResonantEchostoneTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/shout_energy_block.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PrimordialResonantEchostoneTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/shout_energy_block.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PrimordialResonantEchostoneTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/shout_energy_block.png");
	}

}
