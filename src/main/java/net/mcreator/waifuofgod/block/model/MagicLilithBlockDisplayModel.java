/*
 * Points GeckoLib at the same animation, geometry and texture files as MagicLilithBlockBlockModel,
 * but typed for the display item. The item form and the placed block therefore load identical
 * assets, and the animatable argument is never read, so every display item looks the same.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.MagicLilithBlockDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MagicLilithBlockDisplayModel extends GeoModel<MagicLilithBlockDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(MagicLilithBlockDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/thien_tran_nhan_lilith.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MagicLilithBlockDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/thien_tran_nhan_lilith.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MagicLilithBlockDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/thien_tran_nhan_lilith.png");
	}
}
