package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.HuKhongQuyenEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * The geometry and animation are fixed paths; the texture is selected per entity through
 * getTexture().
 */
public class HuKhongQuyenModel extends GeoModel<HuKhongQuyenEntity> {
	@Override
	public ResourceLocation getAnimationResource(HuKhongQuyenEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/hu_khong_quyen.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HuKhongQuyenEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/hu_khong_quyen.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HuKhongQuyenEntity entity) {
		// If getTexture() gives "hu_khong_quyen", the path is
		// waifu_of_god:textures/entities/hu_khong_quyen.png; spaces or uppercase make construction
		// throw.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
