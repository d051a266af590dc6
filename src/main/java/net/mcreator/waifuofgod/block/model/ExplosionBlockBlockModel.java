/*
 * Supplies GeckoLib with fixed animation, geometry and texture paths for ExplosionBlockTileEntity.
 * The entity passed in is not read.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.ExplosionBlockTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ExplosionBlockBlockModel
extends GeoModel<ExplosionBlockTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(ExplosionBlockTileEntity explosionBlockTileEntity) {
        // The files are named van_the_thien_chan rather than after this class. ClientListener
        // registers the VAN_THE_THIEN_CHAN type with ExplosionBlockTileRenderer.
        return new ResourceLocation("waifu_of_god", "animations/van_the_thien_chan.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ExplosionBlockTileEntity explosionBlockTileEntity) {
        return new ResourceLocation("waifu_of_god", "geo/van_the_thien_chan.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ExplosionBlockTileEntity explosionBlockTileEntity) {
        return new ResourceLocation("waifu_of_god", "textures/block/van_the_thien_chan.png");
    }
}
