/*
 * Tells GeckoLib which animation, geometry and texture files draw TrungPhamChienKyEntity, with no
 * bone changes of its own.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.TrungPhamChienKyEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TrungPhamChienKyModel extends GeoModel<TrungPhamChienKyEntity> {
	@Override
	public ResourceLocation getAnimationResource(TrungPhamChienKyEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/chien_ky_ha_pham.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TrungPhamChienKyEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/chien_ky_ha_pham.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TrungPhamChienKyEntity entity) {
		// The entity's texture name picks the file, so a name t loads
		// waifu_of_god:textures/entities/t.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}
}
