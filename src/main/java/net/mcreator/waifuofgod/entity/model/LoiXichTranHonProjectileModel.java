/*
 * Maps LoiXichTranHonProjectileEntity to the loi_xich_tran_hon animation and geometry files in the
 * waifu_of_god namespace for GeckoLib. The texture is not fixed: the entity's getTexture() value
 * names a .png under textures/entities/, so the entity picks its own image.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.LoiXichTranHonProjectileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LoiXichTranHonProjectileModel extends GeoModel<LoiXichTranHonProjectileEntity> {

    @Override
    public ResourceLocation getAnimationResource(LoiXichTranHonProjectileEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/loi_xich_tran_hon.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(LoiXichTranHonProjectileEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/loi_xich_tran_hon.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(LoiXichTranHonProjectileEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }
}
