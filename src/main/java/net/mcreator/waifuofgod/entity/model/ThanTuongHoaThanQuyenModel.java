package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ThanTuongHoaThanQuyenEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThanTuongHoaThanQuyenModel extends GeoModel<ThanTuongHoaThanQuyenEntity> {

    /**
     * The animation file name must match the asset under the waifu_of_god namespace exactly;
     * renaming either side breaks the lookup.
     */
    @Override
    public ResourceLocation getAnimationResource(ThanTuongHoaThanQuyenEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/than_tuong_hoa_than_quyen.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ThanTuongHoaThanQuyenEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/than_tuong_hoa_than_quyen.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ThanTuongHoaThanQuyenEntity entity) {
        // Per-entity texture: "abc" becomes textures/entities/abc.png.
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

}
