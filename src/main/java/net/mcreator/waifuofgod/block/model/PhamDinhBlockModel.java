package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.PhamDinhTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Uses the same three pham_dinh_block files as PhamDinhDisplayModel, so a renamed or replaced
 * asset has to be changed in both classes.
 */
public class PhamDinhBlockModel extends GeoModel<PhamDinhTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(PhamDinhTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/pham_dinh_block.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PhamDinhTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/pham_dinh_block.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PhamDinhTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/pham_dinh_block.png");
	}
}
