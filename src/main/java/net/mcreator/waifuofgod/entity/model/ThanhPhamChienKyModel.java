/*
 * Maps ThanhPhamChienKyEntity onto the chien_ky_ha_pham animation and geometry that the other
 * ChienKy models also use.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ThanhPhamChienKyEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThanhPhamChienKyModel extends GeoModel<ThanhPhamChienKyEntity> {

    @Override
    public ResourceLocation getAnimationResource(ThanhPhamChienKyEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/chien_ky_ha_pham.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ThanhPhamChienKyEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/chien_ky_ha_pham.geo.json");
    }

    /**
     * Only this texture path varies; it is built on each call from getTexture(), so "abc" gives
     * textures/entities/abc.png in waifu_of_god.
     */
    @Override
    public ResourceLocation getTextureResource(ThanhPhamChienKyEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

}
