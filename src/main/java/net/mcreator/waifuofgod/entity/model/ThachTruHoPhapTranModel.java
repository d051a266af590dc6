/*
 * Maps ThachTruHoPhapTranEntity to its GeckoLib animation, geometry and texture files in the
 * waifu_of_god namespace. The animation and geometry paths are fixed. The texture name comes from
 * the entity's getTexture() value, placed under textures/entities/ with .png appended.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ThachTruHoPhapTranEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThachTruHoPhapTranModel extends GeoModel<ThachTruHoPhapTranEntity> {

    @Override
    public ResourceLocation getAnimationResource(ThachTruHoPhapTranEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/thach_tru_ho_phap_tran.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ThachTruHoPhapTranEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/thach_tru_ho_phap_tran.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ThachTruHoPhapTranEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }
}
