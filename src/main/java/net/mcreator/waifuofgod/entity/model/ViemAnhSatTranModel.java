package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ViemAnhSatTranEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ViemAnhSatTranModel extends GeoModel<ViemAnhSatTranEntity> {
	@Override
	public ResourceLocation getAnimationResource(ViemAnhSatTranEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/viem_anh_sat_tran.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ViemAnhSatTranEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/viem_anh_sat_tran.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ViemAnhSatTranEntity entity) {
		// Texture chosen per entity: "abc" maps to textures/entities/abc.png; null becomes
		// null.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
