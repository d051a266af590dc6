package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.HuKhongNguyenThachEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Only the texture follows the entity; the hu_khong_nguyen_thach geometry and animations stay
 * fixed for every instance.
 */
public class HuKhongNguyenThachModel extends GeoModel<HuKhongNguyenThachEntity> {

    @Override
    public ResourceLocation getAnimationResource(HuKhongNguyenThachEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/hu_khong_nguyen_thach.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(HuKhongNguyenThachEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/hu_khong_nguyen_thach.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(HuKhongNguyenThachEntity entity) {
        // If getTexture() gives "hu_khong_nguyen_thach", this becomes
        // waifu_of_god:textures/entities/hu_khong_nguyen_thach.png; the name must be lowercase,
        // without an extension.
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

}
