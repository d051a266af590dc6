/*
 * Gives the ThanKiep display item the same three asset paths as ThanKiepBlockModel, so the item
 * and the placed block share one animation, geometry and texture. The animatable argument is
 * ignored by every getter.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.ThanKiepDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThanKiepDisplayModel extends GeoModel<ThanKiepDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(ThanKiepDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/than_kiep.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThanKiepDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/than_kiep.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThanKiepDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/than_kiep.png");
	}
}
