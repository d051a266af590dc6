package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.DaoHuu2TamGanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geometry and animation paths are fixed for every instance; only the texture is chosen per entity
 * through getTexture().
 */
public class DaoHuu2TamGanModel extends GeoModel<DaoHuu2TamGanEntity> {
	@Override
	public ResourceLocation getAnimationResource(DaoHuu2TamGanEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/dao_huu2_tam_gan.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DaoHuu2TamGanEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/dao_huu2_tam_gan.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DaoHuu2TamGanEntity entity) {
		// If getTexture() gives "dao_huu2_tam_gan", this resolves to
		// waifu_of_god:textures/entities/dao_huu2_tam_gan.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
