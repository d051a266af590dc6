/*
 * Maps ThanQuangKhaoEntity to its GeckoLib animation, geometry and texture files in the
 * waifu_of_god namespace. The animation and geometry paths are fixed. The texture name comes from
 * the entity's getTexture() value, placed under textures/entities/ with .png appended.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ThanQuangKhaoEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThanQuangKhaoModel extends GeoModel<ThanQuangKhaoEntity> {

    @Override
    public ResourceLocation getAnimationResource(ThanQuangKhaoEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/than_quang_khao.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ThanQuangKhaoEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/than_quang_khao.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ThanQuangKhaoEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }
}
