/*
 * Maps NgocLanTranEntity to its GeckoLib animation, geometry and texture files in the waifu_of_god
 * namespace. The animation and geometry paths are fixed, while the texture name comes from the
 * entity's getTexture() value, placed under textures/entities/ with .png appended.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.NgocLanTranEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class NgocLanTranModel extends GeoModel<NgocLanTranEntity> {

    @Override
    public ResourceLocation getAnimationResource(NgocLanTranEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/ngoc_lan_tran.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(NgocLanTranEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/ngoc_lan_tran.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(NgocLanTranEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }
}
