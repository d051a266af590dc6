/*
 * Points GeckoLib at the asset files for CuaMaPhapDong3x3DisplayItem. Each getter ignores its
 * argument and returns a fixed path in the waifu_of_god namespace.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.CuaMaPhapDong3x3DisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CuaMaPhapDong3x3DisplayModel
extends GeoModel<CuaMaPhapDong3x3DisplayItem> {
    @Override
    public ResourceLocation getAnimationResource(CuaMaPhapDong3x3DisplayItem cuaMaPhapDong3x3DisplayItem) {
        // All three paths match CuaMaPhapDong3x3BlockModel exactly, so the display item and the
        // placed block share animation, geometry and the cua_ma_phap_3x3 texture.
        return new ResourceLocation("waifu_of_god", "animations/cua_ma_phap_dong_3x3.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CuaMaPhapDong3x3DisplayItem cuaMaPhapDong3x3DisplayItem) {
        return new ResourceLocation("waifu_of_god", "geo/cua_ma_phap_dong_3x3.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CuaMaPhapDong3x3DisplayItem cuaMaPhapDong3x3DisplayItem) {
        return new ResourceLocation("waifu_of_god", "textures/block/cua_ma_phap_3x3.png");
    }
}
