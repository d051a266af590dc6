/*
 * Tells GeckoLib which fixed geometry and animation files draw this entity, both named
 * magic_circle_2, and builds the texture path from the entity's own texture name.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.Magiccycle2Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Magiccycle2Model extends GeoModel<Magiccycle2Entity> {
	@Override
	public ResourceLocation getAnimationResource(Magiccycle2Entity entity) {
		return new ResourceLocation("waifu_of_god", "animations/magic_circle_2.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Magiccycle2Entity entity) {
		return new ResourceLocation("waifu_of_god", "geo/magic_circle_2.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Magiccycle2Entity entity) {
		// A texture name of "sample" resolves to waifu_of_god:textures/entities/sample.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}
}
