/*
 * Supplies GeckoLib with the asset paths for BachLuyenDinhDisplayItem. The parameter is never
 * read, so the result is fixed for any item.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.BachLuyenDinhDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BachLuyenDinhDisplayModel
extends GeoModel<BachLuyenDinhDisplayItem> {
    @Override
    public ResourceLocation getAnimationResource(BachLuyenDinhDisplayItem bachLuyenDinhDisplayItem) {
        // These are the same trung_pham_dinh files as in BachLuyenDinhBlockModel, so editing them
        // changes both the placed block and this display item.
        return new ResourceLocation("waifu_of_god", "animations/trung_pham_dinh.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(BachLuyenDinhDisplayItem bachLuyenDinhDisplayItem) {
        return new ResourceLocation("waifu_of_god", "geo/trung_pham_dinh.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BachLuyenDinhDisplayItem bachLuyenDinhDisplayItem) {
        return new ResourceLocation("waifu_of_god", "textures/block/trung_pham_dinh.png");
    }
}
