/*
 * Returns fixed GeckoLib asset paths for CuaMaPhapMo3x3TileEntity in the waifu_of_god namespace.
 * The entity passed in is not consulted.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.CuaMaPhapMo3x3TileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CuaMaPhapMo3x3BlockModel
extends GeoModel<CuaMaPhapMo3x3TileEntity> {
    @Override
    public ResourceLocation getAnimationResource(CuaMaPhapMo3x3TileEntity cuaMaPhapMo3x3TileEntity) {
        return new ResourceLocation("waifu_of_god", "animations/cua_ma_phap_mo_3x3.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CuaMaPhapMo3x3TileEntity cuaMaPhapMo3x3TileEntity) {
        return new ResourceLocation("waifu_of_god", "geo/cua_ma_phap_mo_3x3.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CuaMaPhapMo3x3TileEntity cuaMaPhapMo3x3TileEntity) {
        // The animation and geometry are mo-specific, but this texture file is shared with the
        // Dong3x3 models, so a change to it shows on both.
        return new ResourceLocation("waifu_of_god", "textures/block/cua_ma_phap_3x3.png");
    }
}
