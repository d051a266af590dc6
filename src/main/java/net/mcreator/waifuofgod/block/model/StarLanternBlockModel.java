package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.StarLanternTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Shares the den_phuc_sinh files with StarLanternDisplayModel. Every lantern tile entity gets the
 * same model because the animatable argument is never read.
 */
public class StarLanternBlockModel extends GeoModel<StarLanternTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(StarLanternTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/den_phuc_sinh.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(StarLanternTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/den_phuc_sinh.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(StarLanternTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/den_phuc_sinh.png");
	}
}
