/*
 * Maps CuaMaPhapDong3x3TileEntity to its GeckoLib animation, geometry and texture under the
 * waifu_of_god namespace. It returns the same paths whatever instance is passed.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.CuaMaPhapDong3x3TileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CuaMaPhapDong3x3BlockModel
extends GeoModel<CuaMaPhapDong3x3TileEntity> {
    @Override
    public ResourceLocation getAnimationResource(CuaMaPhapDong3x3TileEntity cuaMaPhapDong3x3TileEntity) {
        return new ResourceLocation("waifu_of_god", "animations/cua_ma_phap_dong_3x3.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CuaMaPhapDong3x3TileEntity cuaMaPhapDong3x3TileEntity) {
        return new ResourceLocation("waifu_of_god", "geo/cua_ma_phap_dong_3x3.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CuaMaPhapDong3x3TileEntity cuaMaPhapDong3x3TileEntity) {
        // The texture is cua_ma_phap_3x3.png, which the Mo3x3 models also use, while the animation
        // and geometry are specific to the dong files.
        return new ResourceLocation("waifu_of_god", "textures/block/cua_ma_phap_3x3.png");
    }
}
