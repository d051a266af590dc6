/*
 * Supplies the nhan_qua_than_giap animation, geometry and texture paths for NhanQuaThanGiapItem.
 * The object parameter goes unused, so all instances share the same resources.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.NhanQuaThanGiapItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class NhanQuaThanGiapModel extends GeoModel<NhanQuaThanGiapItem> {
	@Override
	public ResourceLocation getAnimationResource(NhanQuaThanGiapItem object) {
		// The path is resolved within the waifu_of_god namespace, and the file name must match
		// exactly, including the .animation.json suffix.
		return new ResourceLocation("waifu_of_god", "animations/nhan_qua_than_giap.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(NhanQuaThanGiapItem object) {
		return new ResourceLocation("waifu_of_god", "geo/nhan_qua_than_giap.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(NhanQuaThanGiapItem object) {
		return new ResourceLocation("waifu_of_god", "textures/item/nhan_qua_than_giap.png");
	}

}
