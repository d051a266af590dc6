/*
 * Resolves the GeckoLib assets for ThanPhamChienKyEntity to the shared chien_ky_ha_pham animation
 * and geometry, which the other ChienKy models also use.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ThanPhamChienKyEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThanPhamChienKyModel extends GeoModel<ThanPhamChienKyEntity> {

    @Override
    public ResourceLocation getAnimationResource(ThanPhamChienKyEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/chien_ky_ha_pham.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ThanPhamChienKyEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/chien_ky_ha_pham.geo.json");
    }

    /**
     * With the model and animation shared, the getTexture() name is what sets this entity's look
     * apart; it resolves to textures/entities/<name>.png.
     */
    @Override
    public ResourceLocation getTextureResource(ThanPhamChienKyEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

}
