/*
 * Tells GeckoLib where to find the animation, geometry and item texture files for
 * UMinhThanGiapItem, all in the waifu_of_god namespace. Each getter ignores its animatable
 * argument and builds a new ResourceLocation per call, so every instance shares the same three
 * assets.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.UMinhThanGiapItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class UMinhThanGiapModel extends GeoModel<UMinhThanGiapItem> {
    @Override
    public ResourceLocation getAnimationResource(UMinhThanGiapItem animatable) {
        return new ResourceLocation("waifu_of_god", "animations/u_minh_than_giap.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(UMinhThanGiapItem animatable) {
        return new ResourceLocation("waifu_of_god", "geo/u_minh_than_giap.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(UMinhThanGiapItem animatable) {
        return new ResourceLocation("waifu_of_god", "textures/item/u_minh_than_giap.png");
    }
}
