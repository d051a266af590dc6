/*
 * Gives SkeletonRuinDisplayItem the same skeleton_ruin animation and geometry and the same
 * skeleton_model texture as SkeletonRuinBlockModel, so edits to those paths belong in both
 * classes. Each getter returns a new ResourceLocation and reads nothing from its argument.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.SkeletonRuinDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SkeletonRuinDisplayModel extends GeoModel<SkeletonRuinDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(SkeletonRuinDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/skeleton_ruin.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SkeletonRuinDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/skeleton_ruin.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SkeletonRuinDisplayItem entity) {
		return new ResourceLocation("waifu_of_god", "textures/block/skeleton_model.png");
	}

}
