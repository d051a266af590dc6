/*
 * Gives GeckoLib fixed resource paths for LoiXichTranHonItem: its animation file, its geo model
 * and its item texture.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.LoiXichTranHonItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LoiXichTranHonItemModel extends GeoModel<LoiXichTranHonItem> {
	@Override
	public ResourceLocation getAnimationResource(LoiXichTranHonItem animatable) {
		// Each path is resolved in the waifu_of_god namespace, and the base name loi_xich_tran_hon
		// has to match the asset files on disk.
		return new ResourceLocation("waifu_of_god", "animations/loi_xich_tran_hon.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LoiXichTranHonItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/loi_xich_tran_hon.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LoiXichTranHonItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/item/loi_xich_tran_hon.png");
	}
}
