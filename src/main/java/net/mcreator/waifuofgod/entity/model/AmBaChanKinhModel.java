package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.AmBaChanKinhEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Animation and geometry paths are fixed; only the texture varies per entity.
 */
public class AmBaChanKinhModel extends GeoModel<AmBaChanKinhEntity> {
	@Override
	public ResourceLocation getAnimationResource(AmBaChanKinhEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/am_ba_chan_kinh.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AmBaChanKinhEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/am_ba_chan_kinh.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(AmBaChanKinhEntity entity) {
		// getTexture() must give a bare name with no ".png". "abc" becomes
		// "textures/entities/abc.png".
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
