/*
 * Links ThienQuangPhucSinhEntity to GeckoLib assets named thanh_quang_phuc_sinh, with Thanh rather
 * than Thien in the file names, so search for that name when editing them.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ThienQuangPhucSinhEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThienQuangPhucSinhModel extends GeoModel<ThienQuangPhucSinhEntity> {

    @Override
    public ResourceLocation getAnimationResource(ThienQuangPhucSinhEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/thanh_quang_phuc_sinh.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ThienQuangPhucSinhEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/thanh_quang_phuc_sinh.geo.json");
    }

    /**
     * Only the texture is read from the entity; getTexture() supplies the name, which is placed
     * under textures/entities with .png added.
     */
    @Override
    public ResourceLocation getTextureResource(ThienQuangPhucSinhEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

}
