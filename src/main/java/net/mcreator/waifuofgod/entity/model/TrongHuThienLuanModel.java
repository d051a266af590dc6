/*
 * Maps TrongHuThienLuanEntity to its GeckoLib geometry, animation and texture files, with nothing
 * posed in code so the animation file drives every bone.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.TrongHuThienLuanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TrongHuThienLuanModel extends GeoModel<TrongHuThienLuanEntity> {

	@Override
	public ResourceLocation getAnimationResource(TrongHuThienLuanEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/trong_hu_thien_luan.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TrongHuThienLuanEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/trong_hu_thien_luan.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TrongHuThienLuanEntity entity) {
		// The file name comes from getTexture() at render time, so an entity can switch textures
		// without a new model.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
