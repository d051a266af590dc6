package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.DragonGirlEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * The geometry and animation files are fixed; the texture is looked up from whatever name the
 * entity reports.
 */
public class DragonGirlModel extends GeoModel<DragonGirlEntity> {
	@Override
	public ResourceLocation getAnimationResource(DragonGirlEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/dragon_girl.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DragonGirlEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/dragon_girl.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DragonGirlEntity entity) {
		// If getTexture() gives "dragon_girl", this resolves to
		// waifu_of_god:textures/entities/dragon_girl.png; uppercase or spaces throw.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
