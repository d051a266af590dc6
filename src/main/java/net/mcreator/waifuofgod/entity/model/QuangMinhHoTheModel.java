package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.QuangMinhHoTheEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geometry and animation never change between instances; the texture comes from the entity.
 */
public class QuangMinhHoTheModel extends GeoModel<QuangMinhHoTheEntity> {
	@Override
	public ResourceLocation getAnimationResource(QuangMinhHoTheEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/quang_minh_ho_the.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(QuangMinhHoTheEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/quang_minh_ho_the.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(QuangMinhHoTheEntity entity) {
		// If getTexture() gives "quang_minh_ho_the", this yields
		// waifu_of_god:textures/entities/quang_minh_ho_the.png; the name must be lowercase,
		// without an extension.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
