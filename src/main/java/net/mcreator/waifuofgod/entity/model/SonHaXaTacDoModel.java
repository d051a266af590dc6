package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.SonHaXaTacDoEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Animation and geometry paths are fixed for every entity of this type; only the texture varies,
 * through the entity's getTexture() value.
 */
public class SonHaXaTacDoModel extends GeoModel<SonHaXaTacDoEntity> {

    @Override
    public ResourceLocation getAnimationResource(SonHaXaTacDoEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/son_ha_xa_tac_do.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(SonHaXaTacDoEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/son_ha_xa_tac_do.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SonHaXaTacDoEntity entity) {
        // getTexture() returning "abc" points at textures/entities/abc.png; a null result becomes
        // null.png.
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

}
