/*
 * Maps ThaiCoTranLinhChungProjectileEntity to the thai_co_tran_linh_chung_projectile animation and
 * geometry files in the waifu_of_god namespace for GeckoLib. The texture name comes from the
 * entity's getTexture() value, placed under textures/entities/ with .png appended, so the entity
 * chooses its own image.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ThaiCoTranLinhChungProjectileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThaiCoTranLinhChungProjectileModel extends GeoModel<ThaiCoTranLinhChungProjectileEntity> {

    @Override
    public ResourceLocation getAnimationResource(ThaiCoTranLinhChungProjectileEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/thai_co_tran_linh_chung_projectile.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ThaiCoTranLinhChungProjectileEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/thai_co_tran_linh_chung_projectile.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ThaiCoTranLinhChungProjectileEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }
}
