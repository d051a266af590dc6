/*
 * Tells GeckoLib which animation, geometry and texture to load for KiemVucThanPhatTileEntity. Each
 * is a constant waifu_of_god path, independent of the entity passed in.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.KiemVucThanPhatTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KiemVucThanPhatBlockModel
extends GeoModel<KiemVucThanPhatTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(KiemVucThanPhatTileEntity kiemVucThanPhatTileEntity) {
        // All three use the kiem_vuc_than_phat base name, and KiemVucThanPhatDisplayModel returns
        // the same files, so renaming one means updating both classes.
        return new ResourceLocation("waifu_of_god", "animations/kiem_vuc_than_phat.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(KiemVucThanPhatTileEntity kiemVucThanPhatTileEntity) {
        return new ResourceLocation("waifu_of_god", "geo/kiem_vuc_than_phat.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(KiemVucThanPhatTileEntity kiemVucThanPhatTileEntity) {
        return new ResourceLocation("waifu_of_god", "textures/block/kiem_vuc_than_phat.png");
    }
}
