/*
 * Supplies GeckoLib with the phong_toa_nhan_qua_tran animation and geometry for
 * PhongToaNhanQuaTranEntity, and a texture file named by the entity.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.PhongToaNhanQuaTranEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PhongToaNhanQuaTranModel extends GeoModel<PhongToaNhanQuaTranEntity> {

    @Override
    public ResourceLocation getAnimationResource(PhongToaNhanQuaTranEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/phong_toa_nhan_qua_tran.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(PhongToaNhanQuaTranEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/phong_toa_nhan_qua_tran.geo.json");
    }

    /**
     * Each name getTexture() can return needs a matching png under textures/entities in the
     * waifu_of_god assets; the two json paths above are the same for every instance.
     */
    @Override
    public ResourceLocation getTextureResource(PhongToaNhanQuaTranEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

}
