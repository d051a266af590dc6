package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.PhaLietQuyenEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Only the texture follows the entity; the pha_liet_quyen model and animations are constant.
 */
public class PhaLietQuyenModel extends GeoModel<PhaLietQuyenEntity> {
	@Override
	public ResourceLocation getAnimationResource(PhaLietQuyenEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/pha_liet_quyen.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PhaLietQuyenEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/pha_liet_quyen.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PhaLietQuyenEntity entity) {
		// If getTexture() gives "pha_liet_quyen", the texture is
		// waifu_of_god:textures/entities/pha_liet_quyen.png; the name must be lowercase, without
		// ".png".
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
