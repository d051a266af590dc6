package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.TestBuild1DisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Item counterpart of TestBuild1BlockModel, and the three paths must match it. ResourceLocation
 * paths accept only lowercase characters, so renamed files must stay lowercase.
 */
public class TestBuild1DisplayModel extends GeoModel<TestBuild1DisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(TestBuild1DisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/loi_quang_than_vuc_tran.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TestBuild1DisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/loi_quang_than_vuc_tran.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TestBuild1DisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/loi_quang_than_vuc_tran.png");
	}
}
