/*
 * Names the GeckoLib animation, geometry and texture for CuaMaPhapMo3x3DisplayItem. All three are
 * constant, since the item argument is ignored.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.CuaMaPhapMo3x3DisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CuaMaPhapMo3x3DisplayModel
extends GeoModel<CuaMaPhapMo3x3DisplayItem> {
    @Override
    public ResourceLocation getAnimationResource(CuaMaPhapMo3x3DisplayItem cuaMaPhapMo3x3DisplayItem) {
        // These are the same files as in CuaMaPhapMo3x3BlockModel, and the texture is the shared
        // cua_ma_phap_3x3.png rather than a mo-specific one.
        return new ResourceLocation("waifu_of_god", "animations/cua_ma_phap_mo_3x3.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CuaMaPhapMo3x3DisplayItem cuaMaPhapMo3x3DisplayItem) {
        return new ResourceLocation("waifu_of_god", "geo/cua_ma_phap_mo_3x3.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CuaMaPhapMo3x3DisplayItem cuaMaPhapMo3x3DisplayItem) {
        return new ResourceLocation("waifu_of_god", "textures/block/cua_ma_phap_3x3.png");
    }
}
