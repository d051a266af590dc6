package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ThanThienVuKhieuEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThanThienVuKhieuModel extends GeoModel<ThanThienVuKhieuEntity> {

    @Override
    public ResourceLocation getAnimationResource(ThanThienVuKhieuEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/than_thien_vu_khieu.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ThanThienVuKhieuEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/than_thien_vu_khieu.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ThanThienVuKhieuEntity entity) {
        // Texture is picked per entity, so "abc" maps to textures/entities/abc.png; a null
        // getTexture() silently becomes "null.png" through string concatenation.
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

}
