/*
 * Gives GeckoLib the phan_thien_lap_phuong animation and geometry for PhanThienLapPhuongEntity,
 * and a texture whose name the entity decides.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.PhanThienLapPhuongEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PhanThienLapPhuongModel extends GeoModel<PhanThienLapPhuongEntity> {

    @Override
    public ResourceLocation getAnimationResource(PhanThienLapPhuongEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/phan_thien_lap_phuong.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(PhanThienLapPhuongEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/phan_thien_lap_phuong.geo.json");
    }

    /**
     * The result is waifu_of_god:textures/entities/<name>.png, so "abc" gives
     * textures/entities/abc.png. It is recomputed whenever GeckoLib asks, so a texture change on
     * the entity shows up without touching this class.
     */
    @Override
    public ResourceLocation getTextureResource(PhanThienLapPhuongEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

}
