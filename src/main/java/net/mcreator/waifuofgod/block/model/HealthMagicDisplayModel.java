/*
 * Supplies GeckoLib with fixed animation, geometry and texture paths for HealthMagicDisplayItem.
 * The item argument is never read.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.HealthMagicDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HealthMagicDisplayModel
extends GeoModel<HealthMagicDisplayItem> {
    @Override
    public ResourceLocation getAnimationResource(HealthMagicDisplayItem healthMagicDisplayItem) {
        // These are the thanh_quang_phuc_sinh files also used by HealthMagicBlockModel, so the
        // display item mirrors the placed block.
        return new ResourceLocation("waifu_of_god", "animations/thanh_quang_phuc_sinh.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(HealthMagicDisplayItem healthMagicDisplayItem) {
        return new ResourceLocation("waifu_of_god", "geo/thanh_quang_phuc_sinh.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(HealthMagicDisplayItem healthMagicDisplayItem) {
        return new ResourceLocation("waifu_of_god", "textures/block/thanh_quang_phuc_sinh.png");
    }
}
