/*
 * Resolves the GeckoLib asset paths for PrimordialDragonfallMeteorTileEntity. The three getters
 * are independent and keep no state: each returns a new ResourceLocation in the waifu_of_god
 * namespace for the shout_energy_block animation, geometry or texture, whatever instance is
 * supplied.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.PrimordialDragonfallMeteorTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PrimordialDragonfallMeteorBlockModel extends GeoModel<PrimordialDragonfallMeteorTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(PrimordialDragonfallMeteorTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/shout_energy_block.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PrimordialDragonfallMeteorTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/shout_energy_block.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PrimordialDragonfallMeteorTileEntity animatable) {
		// The path is relative to the namespace's asset root and carries the .png extension in
		// full.
		return new ResourceLocation("waifu_of_god", "textures/block/shout_energy_block.png");
	}

}
