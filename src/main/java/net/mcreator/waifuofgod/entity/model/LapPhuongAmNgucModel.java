/*
 * Tells GeckoLib where LapPhuongAmNgucEntity's animation and geometry files are, both fixed, and
 * derives its texture location from the name each entity returns.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.LapPhuongAmNgucEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LapPhuongAmNgucModel extends GeoModel<LapPhuongAmNgucEntity> {
	@Override
	public ResourceLocation getAnimationResource(LapPhuongAmNgucEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/lap_phuong_am_nguc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LapPhuongAmNgucEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/lap_phuong_am_nguc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LapPhuongAmNgucEntity entity) {
		// The texture name "x" would resolve to waifu_of_god:textures/entities/x.png; no check is
		// made that the file exists.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
