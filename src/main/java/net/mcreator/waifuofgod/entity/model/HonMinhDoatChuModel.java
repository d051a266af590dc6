/*
 * Links HonMinhDoatChuEntity to the hon_doat_minh_chu assets, whose word order differs from the
 * class name, and lets each entity name its own texture.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.HonMinhDoatChuEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HonMinhDoatChuModel extends GeoModel<HonMinhDoatChuEntity> {
	@Override
	public ResourceLocation getAnimationResource(HonMinhDoatChuEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/hon_doat_minh_chu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HonMinhDoatChuEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/hon_doat_minh_chu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HonMinhDoatChuEntity entity) {
		// Both this path and the fixed ones above share the waifu_of_god namespace; only the file
		// name part varies with getTexture().
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
