/*
 * Supplies GeckoLib with the animation, geometry and texture locations for
 * ThienLongChanKhongConItem, all under the "waifu_of_god" namespace.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.ThienLongChanKhongConItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThienLongChanKhongConItemModel extends GeoModel<ThienLongChanKhongConItem> {

    /**
     * All three overrides return constant paths without looking at the animatable. Every stack of
     * this item therefore loads the same thien_long_chan_khong_con animation, geometry and texture
     * files.
     */
    @Override
    public ResourceLocation getAnimationResource(ThienLongChanKhongConItem animatable) {
        return new ResourceLocation("waifu_of_god", "animations/thien_long_chan_khong_con.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ThienLongChanKhongConItem animatable) {
        return new ResourceLocation("waifu_of_god", "geo/thien_long_chan_khong_con.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ThienLongChanKhongConItem animatable) {
        return new ResourceLocation("waifu_of_god", "textures/item/thien_long_chan_khong_con.png");
    }
}
