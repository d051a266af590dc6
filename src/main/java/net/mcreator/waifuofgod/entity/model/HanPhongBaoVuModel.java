/*
 * Supplies constant animation and geometry locations for HanPhongBaoVuEntity. The texture location
 * is derived from each entity's getTexture() name when GeckoLib asks for it.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.HanPhongBaoVuEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HanPhongBaoVuModel extends GeoModel<HanPhongBaoVuEntity> {
	@Override
	public ResourceLocation getAnimationResource(HanPhongBaoVuEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/han_phong_bao_vu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HanPhongBaoVuEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/han_phong_bao_vu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HanPhongBaoVuEntity entity) {
		// A returned name of "x" gives textures/entities/x.png; the name needs no folder or
		// extension of its own.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
