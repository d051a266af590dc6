/*
 * Supplies GeckoLib with the animation, geometry and texture locations for
 * ThienLinhQuangCucKiemItem, all under the "waifu_of_god" namespace.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.ThienLinhQuangCucKiemItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThienLinhQuangCucKiemItemModel extends GeoModel<ThienLinhQuangCucKiemItem> {

    /**
     * None of the three methods reads the animatable argument. Every instance of the item
     * therefore shares the same three files, and the files share the thien_linh_quang_cuc_kiem
     * base name.
     */
    @Override
    public ResourceLocation getAnimationResource(ThienLinhQuangCucKiemItem animatable) {
        return new ResourceLocation("waifu_of_god", "animations/thien_linh_quang_cuc_kiem.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ThienLinhQuangCucKiemItem animatable) {
        return new ResourceLocation("waifu_of_god", "geo/thien_linh_quang_cuc_kiem.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ThienLinhQuangCucKiemItem animatable) {
        return new ResourceLocation("waifu_of_god", "textures/item/thien_linh_quang_cuc_kiem.png");
    }
}
