package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.DaoHuu3Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * The model and animation never vary; the texture file name comes from each entity at render time.
 */
public class DaoHuu3Model extends GeoModel<DaoHuu3Entity> {
	@Override
	public ResourceLocation getAnimationResource(DaoHuu3Entity entity) {
		return new ResourceLocation("waifu_of_god", "animations/dao_huu3.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DaoHuu3Entity entity) {
		return new ResourceLocation("waifu_of_god", "geo/dao_huu3.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DaoHuu3Entity entity) {
		// Uppercase letters or spaces in getTexture() make ResourceLocation throw, since resource
		// paths must be lowercase.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
