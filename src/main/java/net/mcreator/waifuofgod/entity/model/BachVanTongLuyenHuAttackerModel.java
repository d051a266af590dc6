package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.BachVanTongLuyenHuAttackerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Animation and geometry paths are fixed; only the texture varies per entity.
 */
public class BachVanTongLuyenHuAttackerModel extends GeoModel<BachVanTongLuyenHuAttackerEntity> {
	@Override
	public ResourceLocation getAnimationResource(BachVanTongLuyenHuAttackerEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/bach_van_tong_luyen_hu_attacker.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BachVanTongLuyenHuAttackerEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/bach_van_tong_luyen_hu_attacker.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BachVanTongLuyenHuAttackerEntity entity) {
		// getTexture() must give a bare name with no ".png". "abc" becomes
		// "textures/entities/abc.png", and null becomes "textures/entities/null.png".
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
