package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ThienKiemTruDietEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThienKiemTruDietModel extends GeoModel<ThienKiemTruDietEntity> {
	@Override
	public ResourceLocation getAnimationResource(ThienKiemTruDietEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/thien_kiem_tru_diet.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThienKiemTruDietEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/thien_kiem_tru_diet.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThienKiemTruDietEntity entity) {
		// Texture chosen per entity: "abc" maps to textures/entities/abc.png, and uppercase or
		// other invalid path characters make ResourceLocation throw.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
