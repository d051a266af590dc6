/*
 * Gives GeckoLib the asset paths for ExplosionBlockDisplayItem as constants in the waifu_of_god
 * namespace. The item argument is ignored.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.ExplosionBlockDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ExplosionBlockDisplayModel
extends GeoModel<ExplosionBlockDisplayItem> {
    @Override
    public ResourceLocation getAnimationResource(ExplosionBlockDisplayItem explosionBlockDisplayItem) {
        // The paths are the same van_the_thien_chan files as in ExplosionBlockBlockModel, so
        // searching for explosion in the asset folders will not find them.
        return new ResourceLocation("waifu_of_god", "animations/van_the_thien_chan.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ExplosionBlockDisplayItem explosionBlockDisplayItem) {
        return new ResourceLocation("waifu_of_god", "geo/van_the_thien_chan.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ExplosionBlockDisplayItem explosionBlockDisplayItem) {
        return new ResourceLocation("waifu_of_god", "textures/block/van_the_thien_chan.png");
    }
}
