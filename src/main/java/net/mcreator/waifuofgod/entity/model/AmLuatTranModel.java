/*
 * Tells GeckoLib where AmLuatTranEntity's animation and geometry files are, both constant, and
 * builds the texture location from whatever name the entity reports when asked.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.AmLuatTranEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AmLuatTranModel extends GeoModel<AmLuatTranEntity> {
	@Override
	public ResourceLocation getAnimationResource(AmLuatTranEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/am_luat_tran.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AmLuatTranEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/am_luat_tran.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(AmLuatTranEntity entity) {
		// The name from getTexture() gets a ".png" suffix and no further checks, so it must match
		// a file in textures/entities/ exactly.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
