package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.StarLanternDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Item form of the lantern. Keep these three paths in step with StarLanternBlockModel so the held
 * item matches the placed block.
 */
public class StarLanternDisplayModel extends GeoModel<StarLanternDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(StarLanternDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/den_phuc_sinh.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(StarLanternDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/den_phuc_sinh.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(StarLanternDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/den_phuc_sinh.png");
	}
}
