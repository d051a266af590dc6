/*
 * Gives GeckoLib the animation, geometry and texture paths for BachLuyenDinhTileEntity in the
 * waifu_of_god namespace. Each getter ignores its argument, so any instance gets the same three
 * files.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.BachLuyenDinhTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BachLuyenDinhBlockModel
extends GeoModel<BachLuyenDinhTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(BachLuyenDinhTileEntity bachLuyenDinhTileEntity) {
        // The assets are the trung_pham_dinh files, also returned by BachLuyenDinhDisplayModel.
        return new ResourceLocation("waifu_of_god", "animations/trung_pham_dinh.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(BachLuyenDinhTileEntity bachLuyenDinhTileEntity) {
        return new ResourceLocation("waifu_of_god", "geo/trung_pham_dinh.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BachLuyenDinhTileEntity bachLuyenDinhTileEntity) {
        return new ResourceLocation("waifu_of_god", "textures/block/trung_pham_dinh.png");
    }
}
