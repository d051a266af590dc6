/*
 * Resolves the GeckoLib resources for HaPhamChienKyEntity: the shared chien_ky_ha_pham animation
 * and geometry, plus a per-entity texture.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.HaPhamChienKyEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HaPhamChienKyModel extends GeoModel<HaPhamChienKyEntity> {

    /**
     * The other ChienKy models load these same two json files, so editing
     * chien_ky_ha_pham.animation.json or its geo file changes every model that points at them.
     */
    @Override
    public ResourceLocation getAnimationResource(HaPhamChienKyEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/chien_ky_ha_pham.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(HaPhamChienKyEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/chien_ky_ha_pham.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(HaPhamChienKyEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

}
