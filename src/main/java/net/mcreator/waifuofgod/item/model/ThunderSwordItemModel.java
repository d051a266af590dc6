/*
 * Supplies GeckoLib with the animation, geometry and texture locations for ThunderSwordItem under
 * the "waifu_of_god" namespace.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.ThunderSwordItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThunderSwordItemModel extends GeoModel<ThunderSwordItem> {
    /**
     * All three methods point at the light_sword asset files and ignore the object argument.
     * Renaming those files means changing every path here.
     */
    @Override
    public ResourceLocation getAnimationResource(ThunderSwordItem object) {
        return new ResourceLocation("waifu_of_god", "animations/light_sword.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ThunderSwordItem object) {
        return new ResourceLocation("waifu_of_god", "geo/light_sword.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ThunderSwordItem object) {
        return new ResourceLocation("waifu_of_god", "textures/item/light_sword.png");
    }
}
