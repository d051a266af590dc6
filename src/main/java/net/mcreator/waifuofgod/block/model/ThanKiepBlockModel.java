/*
 * Supplies GeckoLib with fixed animation, geometry and texture paths for the ThanKiep block entity
 * under the waifu_of_god namespace. None of the getters read the entity passed in, so every
 * ThanKiep block entity resolves to the same three files.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.ThanKiepTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThanKiepBlockModel extends GeoModel<ThanKiepTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(ThanKiepTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/than_kiep.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThanKiepTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/than_kiep.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThanKiepTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/than_kiep.png");
	}
}
