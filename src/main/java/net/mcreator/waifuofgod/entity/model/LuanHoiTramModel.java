package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.LuanHoiTramEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geometry and animations come from fixed files, while each entity supplies its own texture name
 * when it is drawn.
 */
public class LuanHoiTramModel extends GeoModel<LuanHoiTramEntity> {

    @Override
    public ResourceLocation getAnimationResource(LuanHoiTramEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/luan_hoi_tram.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(LuanHoiTramEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/luan_hoi_tram.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(LuanHoiTramEntity entity) {
        // If getTexture() gives "luan_hoi_tram", the texture is
        // waifu_of_god:textures/entities/luan_hoi_tram.png; a name that already ends in ".png"
        // would double the suffix.
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

}
