package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.LoiThienVeChanTienTamGanThuEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * The model and animation are constant; the entity decides the texture, so instances of this type
 * can look different.
 */
public class LoiThienVeChanTienTamGanThuModel extends GeoModel<LoiThienVeChanTienTamGanThuEntity> {
	@Override
	public ResourceLocation getAnimationResource(LoiThienVeChanTienTamGanThuEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/loi_thien_ve_chan_tien_tam_gan_thu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LoiThienVeChanTienTamGanThuEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/loi_thien_ve_chan_tien_tam_gan_thu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LoiThienVeChanTienTamGanThuEntity entity) {
		// If getTexture() gives "loi_thien_ve_chan_tien_tam_gan_thu", the path is
		// waifu_of_god:textures/entities/loi_thien_ve_chan_tien_tam_gan_thu.png; the name must be
		// lowercase, without an extension.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
