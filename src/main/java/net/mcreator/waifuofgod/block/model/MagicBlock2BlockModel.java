package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.MagicBlock2TileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * The three van_vat_quy_nguyen paths are fixed for this class and resolve under
 * assets/waifu_of_god/; the animatable passed in is never read.
 */
public class MagicBlock2BlockModel extends GeoModel<MagicBlock2TileEntity> {
	@Override
	public ResourceLocation getAnimationResource(MagicBlock2TileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/van_vat_quy_nguyen.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MagicBlock2TileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/van_vat_quy_nguyen.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MagicBlock2TileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/van_vat_quy_nguyen.png");
	}
}
