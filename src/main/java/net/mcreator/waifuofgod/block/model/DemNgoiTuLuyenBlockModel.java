/*
 * Resolves the GeckoLib assets for DemNgoiTuLuyenTileEntity to three fixed waifu_of_god paths. The
 * entity argument is ignored, so all instances share them.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.DemNgoiTuLuyenTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DemNgoiTuLuyenBlockModel
extends GeoModel<DemNgoiTuLuyenTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(DemNgoiTuLuyenTileEntity demNgoiTuLuyenTileEntity) {
        // DemNgoiTuLuyenDisplayModel also returns the dem_ngoi_tu_luyen animation, geometry and
        // texture, so a renamed file must be changed in both classes.
        return new ResourceLocation("waifu_of_god", "animations/dem_ngoi_tu_luyen.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(DemNgoiTuLuyenTileEntity demNgoiTuLuyenTileEntity) {
        return new ResourceLocation("waifu_of_god", "geo/dem_ngoi_tu_luyen.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(DemNgoiTuLuyenTileEntity demNgoiTuLuyenTileEntity) {
        return new ResourceLocation("waifu_of_god", "textures/block/dem_ngoi_tu_luyen.png");
    }
}
