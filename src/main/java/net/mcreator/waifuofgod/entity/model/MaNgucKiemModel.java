/*
 * Maps MaNgucKiemEntity to its GeckoLib animation, geometry and texture files in the waifu_of_god
 * namespace. The animation and geometry paths are fixed, while the texture name comes from the
 * entity's getTexture() value, placed under textures/entities/ with .png appended.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.MaNgucKiemEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MaNgucKiemModel extends GeoModel<MaNgucKiemEntity> {

    @Override
    public ResourceLocation getAnimationResource(MaNgucKiemEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/ma_nguc_kiem.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(MaNgucKiemEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/ma_nguc_kiem.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MaNgucKiemEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }
}
