/*
 * Maps the LoiPhatThanhQuang tile entity to GeckoLib resources without reading the entity, so
 * every instance renders alike.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.LoiPhatThanhQuangTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LoiPhatThanhQuangBlockModel extends GeoModel<LoiPhatThanhQuangTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(LoiPhatThanhQuangTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/thanh_vuc_loi_phat.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LoiPhatThanhQuangTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/thanh_vuc_loi_phat.geo.json");
	}

	/**
	 * All three files are named thanh_vuc_loi_phat rather than after this class; any rename of the
	 * asset files must be made here as well.
	 */
	@Override
	public ResourceLocation getTextureResource(LoiPhatThanhQuangTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/thanh_vuc_loi_phat.png");
	}

}
