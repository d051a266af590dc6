/*
 * Supplies GeckoLib with the animation, geometry and texture locations for
 * ThienLoiBaVuongQuyenItem, all under the "waifu_of_god" namespace.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.ThienLoiBaVuongQuyenItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThienLoiBaVuongQuyenItemModel extends GeoModel<ThienLoiBaVuongQuyenItem> {
    /**
     * Each lookup returns a fixed path and ignores the animatable. The files under animations/,
     * geo/ and textures/item/ must therefore keep the thien_loi_ba_vuong_quyen base name.
     */
    @Override
    public ResourceLocation getAnimationResource(ThienLoiBaVuongQuyenItem animatable) {
        return new ResourceLocation("waifu_of_god", "animations/thien_loi_ba_vuong_quyen.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ThienLoiBaVuongQuyenItem animatable) {
        return new ResourceLocation("waifu_of_god", "geo/thien_loi_ba_vuong_quyen.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ThienLoiBaVuongQuyenItem animatable) {
        return new ResourceLocation("waifu_of_god", "textures/item/thien_loi_ba_vuong_quyen.png");
    }
}
