/*
 * Supplies GeckoLib with the thanh_van_dinh animation, geometry and texture for
 * ThanhVanDinhTileEntity. Each getter reads the entity's blockstateNew field and branches on
 * whether it equals 1. Both branches return the same path, so every state value loads the same
 * three files.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.ThanhVanDinhTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThanhVanDinhBlockModel extends GeoModel<ThanhVanDinhTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(ThanhVanDinhTileEntity animatable) {
		// blockstateNew is read straight from the argument, so a null animatable would throw
		// NullPointerException here, unlike in the models that ignore their argument.
		int blockstate = animatable.blockstateNew;
		if (blockstate == 1)
			return new ResourceLocation("waifu_of_god", "animations/thanh_van_dinh.animation.json");
		return new ResourceLocation("waifu_of_god", "animations/thanh_van_dinh.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThanhVanDinhTileEntity animatable) {
		int blockstate = animatable.blockstateNew;
		if (blockstate == 1)
			return new ResourceLocation("waifu_of_god", "geo/thanh_van_dinh.geo.json");
		return new ResourceLocation("waifu_of_god", "geo/thanh_van_dinh.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThanhVanDinhTileEntity animatable) {
		int blockstate = animatable.blockstateNew;
		if (blockstate == 1)
			return new ResourceLocation("waifu_of_god", "textures/block/thanh_van_dinh.png");
		return new ResourceLocation("waifu_of_god", "textures/block/thanh_van_dinh.png");
	}

}
