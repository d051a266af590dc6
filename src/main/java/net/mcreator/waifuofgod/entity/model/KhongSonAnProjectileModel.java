/*
 * Supplies GeckoLib resource locations for KhongSonAnProjectileEntity: the khong_son_an animation
 * and geometry, whose file names leave out the Projectile part of the class name, and a texture
 * the entity chooses.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.KhongSonAnProjectileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KhongSonAnProjectileModel extends GeoModel<KhongSonAnProjectileEntity> {

    @Override
    public ResourceLocation getAnimationResource(KhongSonAnProjectileEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/khong_son_an.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(KhongSonAnProjectileEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/khong_son_an.geo.json");
    }

    /**
     * Builds textures/entities/<getTexture()>.png in the waifu_of_god namespace; the .png suffix
     * is added here.
     */
    @Override
    public ResourceLocation getTextureResource(KhongSonAnProjectileEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

}
