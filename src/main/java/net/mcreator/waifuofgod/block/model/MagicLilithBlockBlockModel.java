/*
 * Supplies GeckoLib with the animation, geometry and texture locations for the Lilith block
 * entity, all under the waifu_of_god namespace. Each getter ignores the entity it is given and
 * returns a fresh ResourceLocation, so every instance shares one fixed set of assets that share
 * one base name.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.MagicLilithBlockTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MagicLilithBlockBlockModel extends GeoModel<MagicLilithBlockTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(MagicLilithBlockTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/thien_tran_nhan_lilith.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MagicLilithBlockTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/thien_tran_nhan_lilith.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MagicLilithBlockTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/thien_tran_nhan_lilith.png");
	}
}
