/*
 * Links HoaDiemThienEntity to its GeckoLib assets. The files are named hoa_thien_diem, with the
 * words in a different order from the class name, so search for that name when editing them.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.HoaDiemThienEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HoaDiemThienModel extends GeoModel<HoaDiemThienEntity> {

    @Override
    public ResourceLocation getAnimationResource(HoaDiemThienEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/hoa_thien_diem.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(HoaDiemThienEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/hoa_thien_diem.geo.json");
    }

    /**
     * The texture is looked up from the entity's getTexture() value, giving
     * textures/entities/<value>.png.
     */
    @Override
    public ResourceLocation getTextureResource(HoaDiemThienEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

}
