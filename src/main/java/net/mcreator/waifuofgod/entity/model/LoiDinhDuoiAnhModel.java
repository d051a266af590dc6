package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.LoiDinhDuoiAnhEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Only the texture follows the entity; the geometry and animations always load from the
 * loi_dinh_duoi_anh files.
 */
public class LoiDinhDuoiAnhModel extends GeoModel<LoiDinhDuoiAnhEntity> {
	@Override
	public ResourceLocation getAnimationResource(LoiDinhDuoiAnhEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/loi_dinh_duoi_anh.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LoiDinhDuoiAnhEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/loi_dinh_duoi_anh.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LoiDinhDuoiAnhEntity entity) {
		// If getTexture() gives "loi_dinh_duoi_anh", the texture is
		// waifu_of_god:textures/entities/loi_dinh_duoi_anh.png, with ".png" appended here.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
