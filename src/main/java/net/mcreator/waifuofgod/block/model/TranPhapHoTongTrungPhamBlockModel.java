package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.TranPhapHoTongTrungPhamTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Shares the tran_phap_ho_tong_trung_pham assets with its display model. The tile entity argument
 * is unused, so the returned paths never vary from block to block.
 */
public class TranPhapHoTongTrungPhamBlockModel extends GeoModel<TranPhapHoTongTrungPhamTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(TranPhapHoTongTrungPhamTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/tran_phap_ho_tong_trung_pham.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TranPhapHoTongTrungPhamTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/tran_phap_ho_tong_trung_pham.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TranPhapHoTongTrungPhamTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/tran_phap_ho_tong_trung_pham.png");
	}
}
