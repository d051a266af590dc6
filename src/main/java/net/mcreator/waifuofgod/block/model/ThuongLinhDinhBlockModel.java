/*
 * Tells GeckoLib which geometry, texture and animation files to load for a
 * ThuongLinhDinhTileEntity, all under the waifu_of_god namespace. Each of the three lookups reads
 * the entity's blockstateNew and branches on the value 1, but both branches name the same file, so
 * every state renders the same way.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.ThuongLinhDinhTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThuongLinhDinhBlockModel extends GeoModel<ThuongLinhDinhTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(ThuongLinhDinhTileEntity animatable) {
		// blockstateNew is read each time GeckoLib asks for a resource, so a path placed in the
		// value-1 branch would apply only to entities in that state.
		int blockstate = animatable.blockstateNew;

		if (blockstate == 1) {
			return new ResourceLocation("waifu_of_god", "animations/thuong_linh_dinh.animation.json");
		}

		return new ResourceLocation("waifu_of_god", "animations/thuong_linh_dinh.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThuongLinhDinhTileEntity animatable) {
		int blockstate = animatable.blockstateNew;

		if (blockstate == 1) {
			return new ResourceLocation("waifu_of_god", "geo/thuong_linh_dinh.geo.json");
		}

		return new ResourceLocation("waifu_of_god", "geo/thuong_linh_dinh.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThuongLinhDinhTileEntity animatable) {
		int blockstate = animatable.blockstateNew;

		if (blockstate == 1) {
			return new ResourceLocation("waifu_of_god", "textures/block/thuong_linh_dinh.png");
		} 

		return new ResourceLocation("waifu_of_god", "textures/block/thuong_linh_dinh.png");
	}
}
