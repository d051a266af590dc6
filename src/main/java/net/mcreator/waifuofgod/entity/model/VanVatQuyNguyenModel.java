/*
 * Tells GeckoLib which animation, geometry and texture files draw VanVatQuyNguyenEntity, with no
 * bone changes of its own.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.VanVatQuyNguyenEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class VanVatQuyNguyenModel extends GeoModel<VanVatQuyNguyenEntity> {
	@Override
	public ResourceLocation getAnimationResource(VanVatQuyNguyenEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/van_vat_quy_nguyen.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VanVatQuyNguyenEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/van_vat_quy_nguyen.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VanVatQuyNguyenEntity entity) {
		// The entity's texture name picks the file, so a name t loads
		// waifu_of_god:textures/entities/t.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}
}
