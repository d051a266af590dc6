/*
 * Gives GeckoLib constant asset paths for DaiDienDinhDisplayItem under the waifu_of_god namespace.
 * The item argument plays no part in the result.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.DaiDienDinhDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DaiDienDinhDisplayModel
extends GeoModel<DaiDienDinhDisplayItem> {
    @Override
    public ResourceLocation getAnimationResource(DaiDienDinhDisplayItem daiDienDinhDisplayItem) {
        // The paths are identical to those in DaiDienDinhBlockModel, so the display item and the
        // placed block use the same animation, geometry and texture.
        return new ResourceLocation("waifu_of_god", "animations/dai_dien_dinh.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(DaiDienDinhDisplayItem daiDienDinhDisplayItem) {
        return new ResourceLocation("waifu_of_god", "geo/dai_dien_dinh.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(DaiDienDinhDisplayItem daiDienDinhDisplayItem) {
        return new ResourceLocation("waifu_of_god", "textures/block/dai_dien_dinh.png");
    }
}
