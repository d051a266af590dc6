/*
 * Provides GeckoLib with the hu_khong_loan_luu_chi_mon animation and geometry for
 * HuKhongLoanluuChiMonEntity, with the texture name supplied by the entity.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.HuKhongLoanluuChiMonEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HuKhongLoanluuChiMonModel extends GeoModel<HuKhongLoanluuChiMonEntity> {

    /**
     * The animation and geometry methods ignore the entity argument and return the same location
     * for every instance; only getTextureResource reads from the entity.
     */
    @Override
    public ResourceLocation getAnimationResource(HuKhongLoanluuChiMonEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/hu_khong_loan_luu_chi_mon.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(HuKhongLoanluuChiMonEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/hu_khong_loan_luu_chi_mon.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(HuKhongLoanluuChiMonEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }
}
