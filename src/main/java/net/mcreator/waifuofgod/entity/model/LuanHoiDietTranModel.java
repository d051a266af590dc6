/*
 * Resolves GeckoLib resources for LuanHoiDietTranEntity: the fixed luan_hoi_diet_tran animation
 * and geometry, and a texture looked up through the entity.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.LuanHoiDietTranEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LuanHoiDietTranModel extends GeoModel<LuanHoiDietTranEntity> {

    /**
     * Both fixed paths ignore the entity, so every instance shares one model and one animation
     * set; renaming the json files means changing these strings too.
     */
    @Override
    public ResourceLocation getAnimationResource(LuanHoiDietTranEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/luan_hoi_diet_tran.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(LuanHoiDietTranEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/luan_hoi_diet_tran.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(LuanHoiDietTranEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

}
