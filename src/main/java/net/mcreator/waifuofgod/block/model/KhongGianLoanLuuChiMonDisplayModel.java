/*
 * Gives the KhongGianLoanLuuChiMon display item fixed resources that are the same as the block
 * model's, so the item matches the placed block.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.KhongGianLoanLuuChiMonDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KhongGianLoanLuuChiMonDisplayModel extends GeoModel<KhongGianLoanLuuChiMonDisplayItem> {

	/**
	 * Ignores the animatable argument. The file names come from khong_gian_loan_luu, not from the
	 * class name.
	 */
	@Override
	public ResourceLocation getAnimationResource(KhongGianLoanLuuChiMonDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/khong_gian_loan_luu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KhongGianLoanLuuChiMonDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/khong_gian_loan_luu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KhongGianLoanLuuChiMonDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/khong_gian_loan_luu.png");
	}

}
