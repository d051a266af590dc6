/*
 * Supplies the than_vuc_bau_troi animation, geometry and texture that GeckoLib loads to render
 * ThanVucBauTroiTileEntity. The getters hold no state and return the same paths for every
 * instance, so this model cannot vary the files from one placed block to another.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.ThanVucBauTroiTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThanVucBauTroiBlockModel extends GeoModel<ThanVucBauTroiTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(ThanVucBauTroiTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/than_vuc_bau_troi.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThanVucBauTroiTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/than_vuc_bau_troi.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThanVucBauTroiTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/than_vuc_bau_troi.png");
	}

}
