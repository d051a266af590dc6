/*
 * Maps TuDuongHonNguyenCauEntity to its GeckoLib geometry, animation and texture files; bone
 * motion comes only from the animation file.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.TuDuongHonNguyenCauEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TuDuongHonNguyenCauModel extends GeoModel<TuDuongHonNguyenCauEntity> {

	@Override
	public ResourceLocation getAnimationResource(TuDuongHonNguyenCauEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/tu_duong_hon_nguyen_cau.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TuDuongHonNguyenCauEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/tu_duong_hon_nguyen_cau.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TuDuongHonNguyenCauEntity entity) {
		// The entity's getTexture() value becomes the file name, e.g. "abc" loads
		// textures/entities/abc.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
