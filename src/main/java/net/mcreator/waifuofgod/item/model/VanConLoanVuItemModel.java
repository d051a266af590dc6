/*
 * Gives GeckoLib fixed resource paths for VanConLoanVuItem: the van_con_loan_vu animation and
 * geometry, plus a texture.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.VanConLoanVuItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class VanConLoanVuItemModel extends GeoModel<VanConLoanVuItem> {
	@Override
	public ResourceLocation getAnimationResource(VanConLoanVuItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/van_con_loan_vu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VanConLoanVuItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/van_con_loan_vu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VanConLoanVuItem animatable) {
		// ThienTruDiaToaiItemModel also uses this texture file, so a change to that image shows on
		// both items.
		return new ResourceLocation("waifu_of_god", "textures/item/thien_long_chan_khong_con.png");
	}
}
