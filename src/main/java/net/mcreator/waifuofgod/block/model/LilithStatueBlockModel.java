package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.LilithStatueTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Block-side model: these three paths must match LilithStatueDisplayModel, so the placed block and
 * its item look and animate the same; all resolve under assets/waifu_of_god/.
 */
public class LilithStatueBlockModel extends GeoModel<LilithStatueTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(LilithStatueTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/tuong_cua_loi_vu_tien_tu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LilithStatueTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/tuong_cua_loi_vu_tien_tu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LilithStatueTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/tuong_cua_loi_vu_tien_tu.png");
	}
}
