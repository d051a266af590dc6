/*
 * Resolves the GeckoLib resources for ThuongPhamChienKyEntity, reusing the chien_ky_ha_pham
 * animation and geometry shared with the other ChienKy models.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ThuongPhamChienKyEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThuongPhamChienKyModel extends GeoModel<ThuongPhamChienKyEntity> {

    /**
     * These two paths match the other ChienKy models, so an edit to either json file changes all
     * the models that load it.
     */
    @Override
    public ResourceLocation getAnimationResource(ThuongPhamChienKyEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/chien_ky_ha_pham.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ThuongPhamChienKyEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/chien_ky_ha_pham.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ThuongPhamChienKyEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

}
