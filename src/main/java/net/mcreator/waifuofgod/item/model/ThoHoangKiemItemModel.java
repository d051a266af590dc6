/*
 * Supplies GeckoLib with the animation, geometry and texture locations for ThoHoangKiemItem under
 * the "waifu_of_god" namespace.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.ThoHoangKiemItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThoHoangKiemItemModel extends GeoModel<ThoHoangKiemItem> {
    /**
     * All three paths use the lilith_sword base name rather than the class name. A rename of those
     * asset files has to update all three methods together.
     */
    @Override
    public ResourceLocation getAnimationResource(ThoHoangKiemItem animatable) {
        return new ResourceLocation("waifu_of_god", "animations/lilith_sword.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ThoHoangKiemItem animatable) {
        return new ResourceLocation("waifu_of_god", "geo/lilith_sword.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ThoHoangKiemItem animatable) {
        return new ResourceLocation("waifu_of_god", "textures/item/lilith_sword.png");
    }
}
