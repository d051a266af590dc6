/*
 * Returns constant GeckoLib animation, geometry and texture paths for DemNgoiTuLuyenDisplayItem in
 * the waifu_of_god namespace. The item passed in is not read.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.DemNgoiTuLuyenDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DemNgoiTuLuyenDisplayModel
extends GeoModel<DemNgoiTuLuyenDisplayItem> {
    @Override
    public ResourceLocation getAnimationResource(DemNgoiTuLuyenDisplayItem demNgoiTuLuyenDisplayItem) {
        // These paths match DemNgoiTuLuyenBlockModel one for one, so the display item and the
        // placed block draw from the same three files.
        return new ResourceLocation("waifu_of_god", "animations/dem_ngoi_tu_luyen.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(DemNgoiTuLuyenDisplayItem demNgoiTuLuyenDisplayItem) {
        return new ResourceLocation("waifu_of_god", "geo/dem_ngoi_tu_luyen.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(DemNgoiTuLuyenDisplayItem demNgoiTuLuyenDisplayItem) {
        return new ResourceLocation("waifu_of_god", "textures/block/dem_ngoi_tu_luyen.png");
    }
}
