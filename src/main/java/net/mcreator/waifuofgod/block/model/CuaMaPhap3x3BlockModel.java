/*
 * Chooses GeckoLib resources for the CuaMaPhap3x3 tile entity from its blockstateNew field. The
 * value 1 selects the mo_3x3 animation and geometry, and any other value selects the dong_3x3
 * pair.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.CuaMaPhap3x3TileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CuaMaPhap3x3BlockModel extends GeoModel<CuaMaPhap3x3TileEntity> {
	/**
	 * Example: a blockstateNew of 1 returns the mo animation, while 0 or 2 falls through to dong.
	 * The test must agree with the geometry getter below, so that the animated bones exist in the
	 * model.
	 */
	@Override
	public ResourceLocation getAnimationResource(CuaMaPhap3x3TileEntity animatable) {
		if ((animatable.blockstateNew) == 1)
			return new ResourceLocation("waifu_of_god", "animations/cua_ma_phap_mo_3x3.animation.json");

		return new ResourceLocation("waifu_of_god", "animations/cua_ma_phap_dong_3x3.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CuaMaPhap3x3TileEntity animatable) {
		if ((animatable.blockstateNew) == 1)
			return new ResourceLocation("waifu_of_god", "geo/cua_ma_phap_mo_3x3.geo.json");

		return new ResourceLocation("waifu_of_god", "geo/cua_ma_phap_dong_3x3.geo.json");
	}

	/**
	 * Both branches return one texture, so the png has to fit the UV layout of both the mo and
	 * dong geometry files.
	 */
	@Override
	public ResourceLocation getTextureResource(CuaMaPhap3x3TileEntity animatable) {
		if ((animatable.blockstateNew) == 1)
			return new ResourceLocation("waifu_of_god", "textures/block/cua_ma_phap_3x3.png");
		return new ResourceLocation("waifu_of_god", "textures/block/cua_ma_phap_3x3.png");
	}

}
