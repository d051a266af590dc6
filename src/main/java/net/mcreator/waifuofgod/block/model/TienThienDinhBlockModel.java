/*
 * Tells GeckoLib which geometry, texture and animation files to load for a
 * TienThienDinhTileEntity. Each lookup reads the entity's blockstateNew and branches on the value
 * 1, but both branches return the same tien_thien_dinh file, so the rendered result is the same
 * for every state.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.TienThienDinhTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TienThienDinhBlockModel extends GeoModel<TienThienDinhTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(TienThienDinhTileEntity animatable) {
		// The state is read fresh on every lookup, so a distinct path in the value-1 branch would
		// take effect as soon as blockstateNew changes.
		int blockstate = animatable.blockstateNew;

		if (blockstate == 1) {
			return new ResourceLocation("waifu_of_god", "animations/tien_thien_dinh.animation.json");
		}

		return new ResourceLocation("waifu_of_god", "animations/tien_thien_dinh.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TienThienDinhTileEntity animatable) {
		int blockstate = animatable.blockstateNew;

		if (blockstate == 1) {
			return new ResourceLocation("waifu_of_god", "geo/tien_thien_dinh.geo.json");
		}

		return new ResourceLocation("waifu_of_god", "geo/tien_thien_dinh.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TienThienDinhTileEntity animatable) {
		int blockstate = animatable.blockstateNew;

		if (blockstate == 1) {
			return new ResourceLocation("waifu_of_god", "textures/block/tien_thien_dinh.png");
		}

		return new ResourceLocation("waifu_of_god", "textures/block/tien_thien_dinh.png");
	}
}
