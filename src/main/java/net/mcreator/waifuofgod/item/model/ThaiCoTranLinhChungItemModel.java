package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.ThaiCoTranLinhChungItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Paths resolve under the waifu_of_god asset namespace and share the thai_co_tran_linh_chung stem.
 * A renamed asset file must be changed here too.
 */
public class ThaiCoTranLinhChungItemModel extends GeoModel<ThaiCoTranLinhChungItem> {
	@Override
	public ResourceLocation getAnimationResource(ThaiCoTranLinhChungItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/thai_co_tran_linh_chung.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThaiCoTranLinhChungItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/thai_co_tran_linh_chung.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThaiCoTranLinhChungItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/item/thai_co_tran_linh_chung.png");
	}
}
