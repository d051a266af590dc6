/*
 * Tells GeckoLib where to find the animation, geometry and texture for ChienKyCaoPhamItem. Each
 * getter ignores its argument and builds a fresh ResourceLocation on every call.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.ChienKyCaoPhamItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChienKyCaoPhamItemModel extends GeoModel<ChienKyCaoPhamItem> {
	@Override
	public ResourceLocation getAnimationResource(ChienKyCaoPhamItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/chien_ky_ha_pham_item.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ChienKyCaoPhamItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/chien_ky_ha_pham_item.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ChienKyCaoPhamItem animatable) {
		// Only this texture differs from the shared chien_ky_ha_pham_item animation and geometry.
		return new ResourceLocation("waifu_of_god", "textures/entities/chien_ky_cao_pham.png");
	}

}
