package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.MagicBlock1TileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Shares all three hoa_diem_thien files with MagicBlock1DisplayModel; keep the paths in step or
 * the item and the placed block diverge.
 */
public class MagicBlock1BlockModel extends GeoModel<MagicBlock1TileEntity> {
	@Override
	public ResourceLocation getAnimationResource(MagicBlock1TileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/hoa_diem_thien.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MagicBlock1TileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/hoa_diem_thien.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MagicBlock1TileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/hoa_diem_thien.png");
	}
}
