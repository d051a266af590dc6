/*
 * Tells GeckoLib where the animation, geometry and texture files for LoiCauTanDietItem are, all in
 * the waifu_of_god namespace.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.LoiCauTanDietItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LoiCauTanDietItemModel extends GeoModel<LoiCauTanDietItem> {
	/**
	 * The animatable argument is never read, so every instance of this item gets the same three
	 * assets.
	 */
	@Override
	public ResourceLocation getAnimationResource(LoiCauTanDietItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/loi_cau_tan_diet.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LoiCauTanDietItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/loi_cau_tan_diet.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LoiCauTanDietItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/item/loi_cau_tan_diet.png");
	}
}
