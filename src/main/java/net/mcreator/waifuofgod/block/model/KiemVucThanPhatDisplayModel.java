/*
 * Returns fixed GeckoLib asset paths for KiemVucThanPhatDisplayItem in the waifu_of_god namespace.
 * The item argument plays no part.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.KiemVucThanPhatDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KiemVucThanPhatDisplayModel
extends GeoModel<KiemVucThanPhatDisplayItem> {
    @Override
    public ResourceLocation getAnimationResource(KiemVucThanPhatDisplayItem kiemVucThanPhatDisplayItem) {
        // The paths are identical to those in KiemVucThanPhatBlockModel, so the display item and
        // the placed block share animation, geometry and texture.
        return new ResourceLocation("waifu_of_god", "animations/kiem_vuc_than_phat.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(KiemVucThanPhatDisplayItem kiemVucThanPhatDisplayItem) {
        return new ResourceLocation("waifu_of_god", "geo/kiem_vuc_than_phat.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(KiemVucThanPhatDisplayItem kiemVucThanPhatDisplayItem) {
        return new ResourceLocation("waifu_of_god", "textures/block/kiem_vuc_than_phat.png");
    }
}
