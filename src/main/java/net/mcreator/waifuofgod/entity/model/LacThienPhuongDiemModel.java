package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.LacThienPhuongDiemEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * The model and animation stay the same for all instances; getTexture() alone decides the skin
 * that is drawn.
 */
public class LacThienPhuongDiemModel extends GeoModel<LacThienPhuongDiemEntity> {
	@Override
	public ResourceLocation getAnimationResource(LacThienPhuongDiemEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/lac_thien_phuong_diem.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LacThienPhuongDiemEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/lac_thien_phuong_diem.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LacThienPhuongDiemEntity entity) {
		// If getTexture() gives "lac_thien_phuong_diem", the texture is
		// waifu_of_god:textures/entities/lac_thien_phuong_diem.png; uppercase letters throw.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
