/*
 * Tells GeckoLib where to find the animation, geometry and texture files for TrucBiKyItem, all in
 * the waifu_of_god namespace. Each getter ignores its animatable argument and builds a new
 * ResourceLocation per call, so every instance shares the same three assets.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.TrucBiKyItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TrucBiKyItemModel extends GeoModel<TrucBiKyItem> {
    @Override
    public ResourceLocation getAnimationResource(TrucBiKyItem animatable) {
        return new ResourceLocation("waifu_of_god", "animations/truc_bi_ky.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(TrucBiKyItem animatable) {
        return new ResourceLocation("waifu_of_god", "geo/truc_bi_ky.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(TrucBiKyItem animatable) {
        return new ResourceLocation("waifu_of_god", "textures/item/truc_bi_ky.png");
    }
}
