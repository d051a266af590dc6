package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.KhienPhepEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Only the texture depends on the entity; the khien_phep geometry and animations are fixed.
 */
public class KhienPhepModel extends GeoModel<KhienPhepEntity> {
	@Override
	public ResourceLocation getAnimationResource(KhienPhepEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/khien_phep.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KhienPhepEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/khien_phep.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KhienPhepEntity entity) {
		// If getTexture() gives "khien_phep", the path is
		// waifu_of_god:textures/entities/khien_phep.png; uppercase or spaces make ResourceLocation
		// throw.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
