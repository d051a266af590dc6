package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.KiemYVoTanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geometry and animation paths are constant; the texture is chosen per instance from the entity.
 */
public class KiemYVoTanModel extends GeoModel<KiemYVoTanEntity> {
	@Override
	public ResourceLocation getAnimationResource(KiemYVoTanEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/kiem_y_vo_tan.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KiemYVoTanEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/kiem_y_vo_tan.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KiemYVoTanEntity entity) {
		// If getTexture() gives "kiem_y_vo_tan", this resolves to
		// waifu_of_god:textures/entities/kiem_y_vo_tan.png, with the folder and extension added
		// here.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
