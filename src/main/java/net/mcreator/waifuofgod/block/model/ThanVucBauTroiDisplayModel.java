/*
 * Returns the than_vuc_bau_troi animation, geometry and texture paths for
 * ThanVucBauTroiDisplayItem, identical to those of ThanVucBauTroiBlockModel. The entity parameter
 * of the texture getter goes unused, as do the parameters of the other two getters.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.ThanVucBauTroiDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThanVucBauTroiDisplayModel extends GeoModel<ThanVucBauTroiDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(ThanVucBauTroiDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/than_vuc_bau_troi.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThanVucBauTroiDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/than_vuc_bau_troi.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThanVucBauTroiDisplayItem entity) {
		return new ResourceLocation("waifu_of_god", "textures/block/than_vuc_bau_troi.png");
	}

}
