package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.LucDaoHuyenAmTramEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * The model and animation never vary between instances; getTexture() alone picks the skin.
 */
public class LucDaoHuyenAmTramModel extends GeoModel<LucDaoHuyenAmTramEntity> {
	@Override
	public ResourceLocation getAnimationResource(LucDaoHuyenAmTramEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/luc_dao_huyen_am_tram.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LucDaoHuyenAmTramEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/luc_dao_huyen_am_tram.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LucDaoHuyenAmTramEntity entity) {
		// If getTexture() gives "luc_dao_huyen_am_tram", this resolves to
		// waifu_of_god:textures/entities/luc_dao_huyen_am_tram.png; uppercase or spaces throw.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
