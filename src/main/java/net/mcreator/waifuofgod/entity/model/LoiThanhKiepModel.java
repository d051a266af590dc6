/*
 * Maps LoiThanhKiepEntity to its GeckoLib animation, geometry and texture files in the
 * waifu_of_god namespace. The animation and geometry paths are fixed, while the texture name comes
 * from the entity's getTexture() value, placed under textures/entities/ with .png appended.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.LoiThanhKiepEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LoiThanhKiepModel extends GeoModel<LoiThanhKiepEntity> {

    @Override
    public ResourceLocation getAnimationResource(LoiThanhKiepEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/loi_thanh_kiep.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(LoiThanhKiepEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/loi_thanh_kiep.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(LoiThanhKiepEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }
}
