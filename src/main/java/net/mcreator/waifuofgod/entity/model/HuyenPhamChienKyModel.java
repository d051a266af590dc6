/*
 * Resolves the GeckoLib assets for HuyenPhamChienKyEntity, borrowing the chien_ky_ha_pham
 * animation and geometry that the other ChienKy models also use.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.HuyenPhamChienKyEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HuyenPhamChienKyModel extends GeoModel<HuyenPhamChienKyEntity> {

    @Override
    public ResourceLocation getAnimationResource(HuyenPhamChienKyEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/chien_ky_ha_pham.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(HuyenPhamChienKyEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/chien_ky_ha_pham.geo.json");
    }

    /**
     * The texture is therefore the only asset that can make this entity look different; it is read
     * from getTexture() on every call.
     */
    @Override
    public ResourceLocation getTextureResource(HuyenPhamChienKyEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

}
