/*
 * Maps LinhKiemPhaThienEntity to the linh_kiem_pha_thien animation and geometry in the
 * waifu_of_god namespace, and to a texture named by the entity.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.LinhKiemPhaThienEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LinhKiemPhaThienModel extends GeoModel<LinhKiemPhaThienEntity> {

    @Override
    public ResourceLocation getAnimationResource(LinhKiemPhaThienEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/linh_kiem_pha_thien.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(LinhKiemPhaThienEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/linh_kiem_pha_thien.geo.json");
    }

    /**
     * For example, a getTexture() value of "abc" yields waifu_of_god:textures/entities/abc.png; a
     * name with uppercase letters or spaces would make ResourceLocation throw.
     */
    @Override
    public ResourceLocation getTextureResource(LinhKiemPhaThienEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

}
