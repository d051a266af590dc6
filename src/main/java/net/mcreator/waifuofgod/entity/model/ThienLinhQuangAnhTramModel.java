package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ThienLinhQuangAnhTramEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThienLinhQuangAnhTramModel extends GeoModel<ThienLinhQuangAnhTramEntity> {
	@Override
	public ResourceLocation getAnimationResource(ThienLinhQuangAnhTramEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/thien_linh_quang_anh_tram.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThienLinhQuangAnhTramEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/thien_linh_quang_anh_tram.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThienLinhQuangAnhTramEntity entity) {
		// getTexture() supplies the file stem, so "abc" gives textures/entities/abc.png; a null
		// stem becomes null.png rather than failing.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
