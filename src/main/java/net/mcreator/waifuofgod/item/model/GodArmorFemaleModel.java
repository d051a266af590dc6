package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.GodArmorFemaleItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Each getter returns a new ResourceLocation per call. The three paths share the god_armor_female
 * stem and must track the file names under the waifu_of_god assets.
 */
public class GodArmorFemaleModel extends GeoModel<GodArmorFemaleItem> {
	@Override
	public ResourceLocation getAnimationResource(GodArmorFemaleItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/god_armor_female.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GodArmorFemaleItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/god_armor_female.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GodArmorFemaleItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/item/god_armor_female.png");
	}
}
