/*
 * Names the GeckoLib resources used to draw HuKhongNgucEntity: the hu_khong_nguc animation and
 * geometry in waifu_of_god, and a texture chosen per entity.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.HuKhongNgucEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HuKhongNgucModel extends GeoModel<HuKhongNgucEntity> {

    @Override
    public ResourceLocation getAnimationResource(HuKhongNgucEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/hu_khong_nguc.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(HuKhongNgucEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/hu_khong_nguc.geo.json");
    }

    /**
     * A getTexture() value of "abc" gives waifu_of_god:textures/entities/abc.png; a character that
     * is invalid in a resource path makes the ResourceLocation constructor throw.
     */
    @Override
    public ResourceLocation getTextureResource(HuKhongNgucEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

}
