/*
 * Tells GeckoLib which animation, geometry and texture to load for
 * PrimordialSoulboundObsidianTileEntity. All three are the shared shout_energy_block assets under
 * waifu_of_god and are returned unconditionally, so the tile entity's own state has no effect on
 * which files are loaded.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.PrimordialSoulboundObsidianTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PrimordialSoulboundObsidianBlockModel extends GeoModel<PrimordialSoulboundObsidianTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(PrimordialSoulboundObsidianTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/shout_energy_block.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PrimordialSoulboundObsidianTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/shout_energy_block.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PrimordialSoulboundObsidianTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/shout_energy_block.png");
	}

}
