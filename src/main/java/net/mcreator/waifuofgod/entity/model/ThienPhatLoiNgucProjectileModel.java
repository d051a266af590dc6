/*
 * Maps ThienPhatLoiNgucProjectileEntity to the thien_phat_loi_nguc animation and geometry files in
 * the waifu_of_god namespace for GeckoLib. The texture name comes from the entity's getTexture()
 * value, placed under textures/entities/ with .png appended, so the entity chooses its own image.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ThienPhatLoiNgucProjectileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThienPhatLoiNgucProjectileModel extends GeoModel<ThienPhatLoiNgucProjectileEntity> {

    @Override
    public ResourceLocation getAnimationResource(ThienPhatLoiNgucProjectileEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/thien_phat_loi_nguc.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ThienPhatLoiNgucProjectileEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/thien_phat_loi_nguc.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ThienPhatLoiNgucProjectileEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }
}
