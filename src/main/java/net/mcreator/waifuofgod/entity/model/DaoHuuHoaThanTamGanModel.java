package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.DaoHuuHoaThanTamGanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Only the texture follows the entity; geometry and animations always load from the fixed
 * dao_huu_hoa_than_tam_gan files.
 */
public class DaoHuuHoaThanTamGanModel extends GeoModel<DaoHuuHoaThanTamGanEntity> {
	@Override
	public ResourceLocation getAnimationResource(DaoHuuHoaThanTamGanEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/dao_huu_hoa_than_tam_gan.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DaoHuuHoaThanTamGanEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/dao_huu_hoa_than_tam_gan.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DaoHuuHoaThanTamGanEntity entity) {
		// If getTexture() gives "dao_huu_hoa_than_tam_gan", the texture is
		// waifu_of_god:textures/entities/dao_huu_hoa_than_tam_gan.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
