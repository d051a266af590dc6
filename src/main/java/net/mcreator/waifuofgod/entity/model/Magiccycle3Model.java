/*
 * Tells GeckoLib which fixed geometry and animation files draw this entity and builds the texture
 * path from the entity's own texture name.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.Magiccycle3Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Magiccycle3Model extends GeoModel<Magiccycle3Entity> {
	@Override
	public ResourceLocation getAnimationResource(Magiccycle3Entity entity) {
		return new ResourceLocation("waifu_of_god", "animations/magic_cycle_3.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Magiccycle3Entity entity) {
		return new ResourceLocation("waifu_of_god", "geo/magic_cycle_3.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Magiccycle3Entity entity) {
		// A texture name of "sample" resolves to waifu_of_god:textures/entities/sample.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}
}
