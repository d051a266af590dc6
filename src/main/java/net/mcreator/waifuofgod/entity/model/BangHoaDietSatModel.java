/*
 * Supplies the fixed animation and geometry locations for BangHoaDietSatEntity, plus a texture
 * location composed from the entity's own texture name at render time.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.BangHoaDietSatEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BangHoaDietSatModel extends GeoModel<BangHoaDietSatEntity> {
	@Override
	public ResourceLocation getAnimationResource(BangHoaDietSatEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/bang_hoa_diet_sat.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BangHoaDietSatEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/bang_hoa_diet_sat.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BangHoaDietSatEntity entity) {
		// The texture name is put between the textures/entities/ folder and the .png extension, so
		// it should carry neither of them itself.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
