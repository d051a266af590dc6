package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.TranPhapHoTongTrungPhamDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Item counterpart of TranPhapHoTongTrungPhamBlockModel, and all three paths must match it. The
 * json and png files must exist under these exact lowercase names.
 */
public class TranPhapHoTongTrungPhamDisplayModel extends GeoModel<TranPhapHoTongTrungPhamDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(TranPhapHoTongTrungPhamDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/tran_phap_ho_tong_trung_pham.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TranPhapHoTongTrungPhamDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/tran_phap_ho_tong_trung_pham.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TranPhapHoTongTrungPhamDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/tran_phap_ho_tong_trung_pham.png");
	}
}
