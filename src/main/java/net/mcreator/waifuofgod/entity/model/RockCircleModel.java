/*
 * Maps RockCircleEntity to the rock_sky animation and geometry files in the waifu_of_god namespace
 * for GeckoLib. The texture name comes from the entity's getTexture() value, placed under
 * textures/entities/ with .png appended.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.RockCircleEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RockCircleModel extends GeoModel<RockCircleEntity> {

    @Override
    public ResourceLocation getAnimationResource(RockCircleEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/rock_sky.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(RockCircleEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/rock_sky.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(RockCircleEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }
}
