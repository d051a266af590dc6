/*
 * Gives the CuaMaPhap3x3 display item fixed resources: the dong_3x3 animation and geometry,
 * matching what the block model picks whenever blockstateNew is not 1.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.CuaMaPhap3x3DisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CuaMaPhap3x3DisplayModel extends GeoModel<CuaMaPhap3x3DisplayItem> {

	/**
	 * There is no state to read here, so the item never uses the mo_3x3 files.
	 */
	@Override
	public ResourceLocation getAnimationResource(CuaMaPhap3x3DisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/cua_ma_phap_dong_3x3.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CuaMaPhap3x3DisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/cua_ma_phap_dong_3x3.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CuaMaPhap3x3DisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/cua_ma_phap_3x3.png");
	}

}
