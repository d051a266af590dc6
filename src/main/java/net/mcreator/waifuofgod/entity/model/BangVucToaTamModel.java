/*
 * Tells GeckoLib where to find the animation, geometry and texture for BangVucToaTamEntity, all in
 * the waifu_of_god namespace; the animation and geometry paths are fixed.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.BangVucToaTamEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BangVucToaTamModel extends GeoModel<BangVucToaTamEntity> {

    @Override
    public ResourceLocation getAnimationResource(BangVucToaTamEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/bang_vuc_toa_tam.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(BangVucToaTamEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/bang_vuc_toa_tam.geo.json");
    }

    /**
     * The texture is chosen per entity: a getTexture() result of "abc" resolves to
     * textures/entities/abc.png, so separate instances can wear different skins.
     */
    @Override
    public ResourceLocation getTextureResource(BangVucToaTamEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

}
