/*
 * Tells GeckoLib which kiem_vuc_than_phat animation and geometry to use for
 * KiemVucThanPhatMagicEntity. The file names leave out the Magic suffix, and the texture comes
 * from the entity.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.KiemVucThanPhatMagicEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KiemVucThanPhatMagicModel extends GeoModel<KiemVucThanPhatMagicEntity> {

    @Override
    public ResourceLocation getAnimationResource(KiemVucThanPhatMagicEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/kiem_vuc_than_phat.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(KiemVucThanPhatMagicEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/kiem_vuc_than_phat.geo.json");
    }

    /**
     * A new ResourceLocation is built on each call from the current getTexture() value, so nothing
     * is cached here.
     */
    @Override
    public ResourceLocation getTextureResource(KiemVucThanPhatMagicEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

}
