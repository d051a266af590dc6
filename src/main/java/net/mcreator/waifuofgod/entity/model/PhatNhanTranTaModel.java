package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.PhatNhanTranTaEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * The model and animation stay fixed, while each entity reports which texture to draw.
 */
public class PhatNhanTranTaModel extends GeoModel<PhatNhanTranTaEntity> {
	@Override
	public ResourceLocation getAnimationResource(PhatNhanTranTaEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/phat_nhan_tran_ta.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PhatNhanTranTaEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/phat_nhan_tran_ta.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PhatNhanTranTaEntity entity) {
		// If getTexture() gives "phat_nhan_tran_ta", this becomes
		// waifu_of_god:textures/entities/phat_nhan_tran_ta.png; spaces or uppercase make
		// construction throw.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
