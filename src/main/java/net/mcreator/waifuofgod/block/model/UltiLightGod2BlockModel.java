package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.UltiLightGod2TileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * UltiLightGod2 loads the linh_kiem_pha_thien files, which it shares with
 * UltiLightGod2DisplayModel. The animatable is ignored, so every instance gets the same assets.
 */
public class UltiLightGod2BlockModel extends GeoModel<UltiLightGod2TileEntity> {
	@Override
	public ResourceLocation getAnimationResource(UltiLightGod2TileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/linh_kiem_pha_thien.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(UltiLightGod2TileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/linh_kiem_pha_thien.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(UltiLightGod2TileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/linh_kiem_pha_thien.png");
	}
}
