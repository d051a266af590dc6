package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.TestBuild1TileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * The loi_quang_than_vuc_tran files are shared with TestBuild1DisplayModel. Each getter ignores
 * the tile entity, so all instances render and animate alike.
 */
public class TestBuild1BlockModel extends GeoModel<TestBuild1TileEntity> {
	@Override
	public ResourceLocation getAnimationResource(TestBuild1TileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/loi_quang_than_vuc_tran.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TestBuild1TileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/loi_quang_than_vuc_tran.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TestBuild1TileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/loi_quang_than_vuc_tran.png");
	}
}
