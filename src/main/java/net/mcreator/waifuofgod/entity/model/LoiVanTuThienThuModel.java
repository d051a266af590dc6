package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.LoiVanTuThienThuEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Only the texture depends on the entity; the loi_van_tu_thien_thu geometry and animations stay
 * the same for every instance.
 */
public class LoiVanTuThienThuModel extends GeoModel<LoiVanTuThienThuEntity> {

    @Override
    public ResourceLocation getAnimationResource(LoiVanTuThienThuEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/loi_van_tu_thien_thu.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(LoiVanTuThienThuEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/loi_van_tu_thien_thu.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(LoiVanTuThienThuEntity entity) {
        // If getTexture() gives "loi_van_tu_thien_thu", this becomes
        // waifu_of_god:textures/entities/loi_van_tu_thien_thu.png; uppercase characters make
        // construction throw.
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

}
