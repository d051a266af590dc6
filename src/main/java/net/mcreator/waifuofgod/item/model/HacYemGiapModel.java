/*
 * Resolves the hac_yem_giap animation, geometry and texture for HacYemGiapItem as constant
 * waifu_of_god resources. None of the three getters uses the object parameter.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.HacYemGiapItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HacYemGiapModel extends GeoModel<HacYemGiapItem> {
	@Override
	public ResourceLocation getAnimationResource(HacYemGiapItem object) {
		// All three paths share the hac_yem_giap stem, so renaming the assets means editing each
		// path.
		return new ResourceLocation("waifu_of_god", "animations/hac_yem_giap.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HacYemGiapItem object) {
		return new ResourceLocation("waifu_of_god", "geo/hac_yem_giap.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HacYemGiapItem object) {
		return new ResourceLocation("waifu_of_god", "textures/item/hac_yem_giap.png");
	}

}
