/*
 * Points GeckoLib at the loi_van_thien_bao animation and geometry for LoiVanThienBaoEntity; only
 * the texture depends on the entity instance.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.LoiVanThienBaoEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LoiVanThienBaoModel extends GeoModel<LoiVanThienBaoEntity> {

    @Override
    public ResourceLocation getAnimationResource(LoiVanThienBaoEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/loi_van_thien_bao.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(LoiVanThienBaoEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/loi_van_thien_bao.geo.json");
    }

    /**
     * The getTexture() name is placed between textures/entities/ and .png, so it should include
     * neither the folder nor the extension.
     */
    @Override
    public ResourceLocation getTextureResource(LoiVanThienBaoEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

}
