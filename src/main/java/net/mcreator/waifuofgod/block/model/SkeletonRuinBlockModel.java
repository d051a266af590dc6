/*
 * Supplies GeckoLib with the skeleton_ruin animation and geometry for SkeletonRuinTileEntity,
 * paired with a texture whose file is named skeleton_model.png. All three are constant
 * waifu_of_god paths that ignore the tile entity passed in.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.SkeletonRuinTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SkeletonRuinBlockModel extends GeoModel<SkeletonRuinTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(SkeletonRuinTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/skeleton_ruin.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SkeletonRuinTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/skeleton_ruin.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SkeletonRuinTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/skeleton_model.png");
	}

}
