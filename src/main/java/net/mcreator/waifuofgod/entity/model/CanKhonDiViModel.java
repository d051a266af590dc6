/*
 * Supplies GeckoLib with the resource locations for CanKhonDiViEntity: fixed can_khon_di_vi
 * animation and geometry files, plus a texture picked per entity.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.CanKhonDiViEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CanKhonDiViModel extends GeoModel<CanKhonDiViEntity> {

    @Override
    public ResourceLocation getAnimationResource(CanKhonDiViEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/can_khon_di_vi.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CanKhonDiViEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/can_khon_di_vi.geo.json");
    }

    /**
     * The path is built from the entity's getTexture() name on every call, so changing the name
     * switches the skin; the name needs no .png suffix because one is appended here.
     */
    @Override
    public ResourceLocation getTextureResource(CanKhonDiViEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

}
