package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.NhatQuyenHuyThienEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Every instance shares one geometry and animation file; only the texture is read from the entity.
 */
public class NhatQuyenHuyThienModel extends GeoModel<NhatQuyenHuyThienEntity> {
	@Override
	public ResourceLocation getAnimationResource(NhatQuyenHuyThienEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/nhat_quyen_huy_thien.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(NhatQuyenHuyThienEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/nhat_quyen_huy_thien.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(NhatQuyenHuyThienEntity entity) {
		// If getTexture() gives "nhat_quyen_huy_thien", the path is
		// waifu_of_god:textures/entities/nhat_quyen_huy_thien.png, with the folder and extension
		// added here.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
