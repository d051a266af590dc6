/*
 * Tells GeckoLib where to find the animation, geometry and texture files for TinhHaKiemItem, all
 * in the waifu_of_god namespace. Each getter ignores its animatable argument and builds a new
 * ResourceLocation per call, so every instance shares the same three assets.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.TinhHaKiemItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TinhHaKiemItemModel extends GeoModel<TinhHaKiemItem> {
    @Override
    public ResourceLocation getAnimationResource(TinhHaKiemItem animatable) {
        return new ResourceLocation("waifu_of_god", "animations/tinh_ha_kiem.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(TinhHaKiemItem animatable) {
        return new ResourceLocation("waifu_of_god", "geo/tinh_ha_kiem.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(TinhHaKiemItem animatable) {
        return new ResourceLocation("waifu_of_god", "textures/item/tinh_ha_kiem.png");
    }
}
