/*
 * Supplies the khong_vu_giap animation, geometry and texture locations for KhongVuGiapItem. The
 * object argument is never read, so rendering is the same for every instance.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.KhongVuGiapItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KhongVuGiapModel extends GeoModel<KhongVuGiapItem> {
	@Override
	public ResourceLocation getAnimationResource(KhongVuGiapItem object) {
		// Each call builds a new ResourceLocation rather than reusing a constant.
		return new ResourceLocation("waifu_of_god", "animations/khong_vu_giap.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KhongVuGiapItem object) {
		return new ResourceLocation("waifu_of_god", "geo/khong_vu_giap.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KhongVuGiapItem object) {
		return new ResourceLocation("waifu_of_god", "textures/item/khong_vu_giap.png");
	}

}
