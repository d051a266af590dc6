/*
 * Points GeckoLib at the shared chien_ky_ha_pham animation and geometry for TienPhamChienKyEntity,
 * with a texture chosen per entity instance.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.TienPhamChienKyEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TienPhamChienKyModel extends GeoModel<TienPhamChienKyEntity> {

    @Override
    public ResourceLocation getAnimationResource(TienPhamChienKyEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/chien_ky_ha_pham.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(TienPhamChienKyEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/chien_ky_ha_pham.geo.json");
    }

    /**
     * GeckoLib asks for this when rendering; the entity's getTexture() name becomes
     * textures/entities/<name>.png in the waifu_of_god namespace.
     */
    @Override
    public ResourceLocation getTextureResource(TienPhamChienKyEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

}
