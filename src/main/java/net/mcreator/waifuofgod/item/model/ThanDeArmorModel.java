package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.ThanDeArmorItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Base of the than_de_giap_male glow frames that ThanDeArmorArmorRenderer cycles over it.
 */
public class ThanDeArmorModel extends GeoModel<ThanDeArmorItem> {
	/**
	 * All three paths use than_de_giap_male rather than the item name. A rename here must also
	 * move the glow frames the renderer cycles, which share that stem.
	 */
	@Override
	public ResourceLocation getAnimationResource(ThanDeArmorItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/than_de_giap_male.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThanDeArmorItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/than_de_giap_male.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThanDeArmorItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/item/than_de_giap_male.png");
	}
}
