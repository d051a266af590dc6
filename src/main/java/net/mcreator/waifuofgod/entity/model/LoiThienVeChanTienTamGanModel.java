package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.LoiThienVeChanTienTamGanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geometry and animation are fixed for all instances, while the texture name is supplied per
 * entity by getTexture().
 */
public class LoiThienVeChanTienTamGanModel extends GeoModel<LoiThienVeChanTienTamGanEntity> {
	@Override
	public ResourceLocation getAnimationResource(LoiThienVeChanTienTamGanEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/loi_thien_ve_chan_tien_tam_gan.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LoiThienVeChanTienTamGanEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/loi_thien_ve_chan_tien_tam_gan.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LoiThienVeChanTienTamGanEntity entity) {
		// If getTexture() gives "loi_thien_ve_chan_tien_tam_gan", this yields
		// waifu_of_god:textures/entities/loi_thien_ve_chan_tien_tam_gan.png; uppercase or spaces
		// make ResourceLocation throw.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
