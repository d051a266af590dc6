package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.LilithStatueDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Item-side twin of LilithStatueBlockModel; it points at the same geo, animation and texture
 * files, so renaming one asset means editing both classes.
 */
public class LilithStatueDisplayModel extends GeoModel<LilithStatueDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(LilithStatueDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/tuong_cua_loi_vu_tien_tu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LilithStatueDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/tuong_cua_loi_vu_tien_tu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LilithStatueDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/tuong_cua_loi_vu_tien_tu.png");
	}
}
