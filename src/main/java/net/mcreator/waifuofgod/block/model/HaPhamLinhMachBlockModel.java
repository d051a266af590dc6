/*
 * Maps the HaPhamLinhMach tile entity to GeckoLib resources without reading the entity, so every
 * instance renders the same way.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.HaPhamLinhMachTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HaPhamLinhMachBlockModel extends GeoModel<HaPhamLinhMachTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(HaPhamLinhMachTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/linh_mach_khoi.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HaPhamLinhMachTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/linh_mach_khoi.geo.json");
	}

	/**
	 * The animation and geometry are the shared linh_mach_khoi files; only this png is specific to
	 * this block. It must fit that shared UV layout.
	 */
	@Override
	public ResourceLocation getTextureResource(HaPhamLinhMachTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/ha_pham_linh_mach.png");
	}

}
