package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.UltiLightGod1TileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * The class is named UltiLightGod1 but loads the ulti_demigod files. UltiLightGod1DisplayModel
 * loads the same three, so edit both together.
 */
public class UltiLightGod1BlockModel extends GeoModel<UltiLightGod1TileEntity> {
	@Override
	public ResourceLocation getAnimationResource(UltiLightGod1TileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/ulti_demigod.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(UltiLightGod1TileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/ulti_demigod.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(UltiLightGod1TileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/ulti_demigod.png");
	}
}
