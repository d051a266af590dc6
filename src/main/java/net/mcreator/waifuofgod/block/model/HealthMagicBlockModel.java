/*
 * Returns constant GeckoLib asset paths for HealthMagicTileEntity in the waifu_of_god namespace,
 * whichever entity is passed.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.HealthMagicTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HealthMagicBlockModel
extends GeoModel<HealthMagicTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(HealthMagicTileEntity healthMagicTileEntity) {
        // The assets use the thanh_quang_phuc_sinh base name rather than health_magic, and
        // HealthMagicDisplayModel returns the same files.
        return new ResourceLocation("waifu_of_god", "animations/thanh_quang_phuc_sinh.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(HealthMagicTileEntity healthMagicTileEntity) {
        return new ResourceLocation("waifu_of_god", "geo/thanh_quang_phuc_sinh.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(HealthMagicTileEntity healthMagicTileEntity) {
        return new ResourceLocation("waifu_of_god", "textures/block/thanh_quang_phuc_sinh.png");
    }
}
