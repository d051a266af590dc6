/*
 * Supplies GeckoLib resources for the KhongGianLoanLuuChiMon tile entity. Each getter tests
 * blockstateNew for 1, but both outcomes name the same khong_gian_loan_luu file, so the render
 * does not depend on that field.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.KhongGianLoanLuuChiMonTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KhongGianLoanLuuChiMonBlockModel extends GeoModel<KhongGianLoanLuuChiMonTileEntity> {
	/**
	 * A blockstateNew of 1 returns at the first test, and every other value reaches the fallback.
	 * Both give the same animation, whose bone names must exist in the geometry below.
	 */
	@Override
	public ResourceLocation getAnimationResource(KhongGianLoanLuuChiMonTileEntity animatable) {
		if ((animatable.blockstateNew) == 1)
			return new ResourceLocation("waifu_of_god", "animations/khong_gian_loan_luu.animation.json");

		return new ResourceLocation("waifu_of_god", "animations/khong_gian_loan_luu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KhongGianLoanLuuChiMonTileEntity animatable) {
		if ((animatable.blockstateNew) == 1)
			return new ResourceLocation("waifu_of_god", "geo/khong_gian_loan_luu.geo.json");

		return new ResourceLocation("waifu_of_god", "geo/khong_gian_loan_luu.geo.json");
	}

	/**
	 * A single png covers both branches and must fit the geometry's UV layout.
	 */
	@Override
	public ResourceLocation getTextureResource(KhongGianLoanLuuChiMonTileEntity animatable) {
		if ((animatable.blockstateNew) == 1)
			return new ResourceLocation("waifu_of_god", "textures/block/khong_gian_loan_luu.png");
		return new ResourceLocation("waifu_of_god", "textures/block/khong_gian_loan_luu.png");
	}

}
