package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.PhatThienThuEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * The model and animation are constant; getTexture() selects the skin for each instance.
 */
public class PhatThienThuModel extends GeoModel<PhatThienThuEntity> {
	@Override
	public ResourceLocation getAnimationResource(PhatThienThuEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/phat_thien_thu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PhatThienThuEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/phat_thien_thu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PhatThienThuEntity entity) {
		// If getTexture() gives "phat_thien_thu", this resolves to
		// waifu_of_god:textures/entities/phat_thien_thu.png, with the folder and ".png" added
		// here.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
