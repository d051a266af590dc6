/*
 * Returns the GeckoLib animation, model and texture paths used to render ThienTruDiaToaiItem, each
 * a constant in the waifu_of_god namespace.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.ThienTruDiaToaiItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThienTruDiaToaiItemModel extends GeoModel<ThienTruDiaToaiItem> {
	@Override
	public ResourceLocation getAnimationResource(ThienTruDiaToaiItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/thien_tru_dia_toai.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThienTruDiaToaiItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/thien_tru_dia_toai.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThienTruDiaToaiItem animatable) {
		// The texture is thien_long_chan_khong_con.png, the same file VanConLoanVuItemModel
		// returns, so editing that image changes both items.
		return new ResourceLocation("waifu_of_god", "textures/item/thien_long_chan_khong_con.png");
	}
}
