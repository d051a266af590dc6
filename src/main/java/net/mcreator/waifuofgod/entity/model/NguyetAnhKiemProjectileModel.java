/*
 * Maps NguyetAnhKiemProjectileEntity to GeckoLib resources in the waifu_of_god namespace. The
 * animation and geometry come from the sword_1 files rather than files named after the entity. The
 * texture name comes from the entity's getTexture() value, under textures/entities/ with .png
 * appended.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.NguyetAnhKiemProjectileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class NguyetAnhKiemProjectileModel extends GeoModel<NguyetAnhKiemProjectileEntity> {

    @Override
    public ResourceLocation getAnimationResource(NguyetAnhKiemProjectileEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/sword_1.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(NguyetAnhKiemProjectileEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/sword_1.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(NguyetAnhKiemProjectileEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }
}
