/*
 * Maps PrimordialVoidstoneConjuringSphereDisplayItem to the shout_energy_block animation, geometry
 * and texture. The paths follow GeckoLib's layout of animations/, geo/ and textures/ folders under
 * the mod's namespace. They are the same paths the block model returns, so both render from
 * identical files.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.PrimordialVoidstoneConjuringSphereDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PrimordialVoidstoneConjuringSphereDisplayModel extends GeoModel<PrimordialVoidstoneConjuringSphereDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(PrimordialVoidstoneConjuringSphereDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/shout_energy_block.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PrimordialVoidstoneConjuringSphereDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/shout_energy_block.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PrimordialVoidstoneConjuringSphereDisplayItem entity) {
		return new ResourceLocation("waifu_of_god", "textures/block/shout_energy_block.png");
	}

}
