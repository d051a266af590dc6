/*
 * Points GeckoLib at the chan_ngon_dinh_thoi_tran animation and geometry for
 * ChanNgonDinhThoiTranEntity, and at a texture the entity itself chooses.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ChanNgonDinhThoiTranEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChanNgonDinhThoiTranModel extends GeoModel<ChanNgonDinhThoiTranEntity> {

    @Override
    public ResourceLocation getAnimationResource(ChanNgonDinhThoiTranEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/chan_ngon_dinh_thoi_tran.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ChanNgonDinhThoiTranEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/chan_ngon_dinh_thoi_tran.geo.json");
    }

    /**
     * The texture name comes from the entity, so each name getTexture() can return needs a
     * matching png under textures/entities; the geometry and animation stay the same for every
     * instance.
     */
    @Override
    public ResourceLocation getTextureResource(ChanNgonDinhThoiTranEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

}
