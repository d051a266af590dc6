/*
 * Maps ThienQuangKiepEntity to its GeckoLib animation, geometry and texture files in the
 * waifu_of_god namespace. The animation and geometry paths are fixed. The texture name comes from
 * the entity's getTexture() value, placed under textures/entities/ with .png appended.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ThienQuangKiepEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThienQuangKiepModel extends GeoModel<ThienQuangKiepEntity> {

    @Override
    public ResourceLocation getAnimationResource(ThienQuangKiepEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/thien_quang_kiep.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ThienQuangKiepEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/thien_quang_kiep.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ThienQuangKiepEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }
}
