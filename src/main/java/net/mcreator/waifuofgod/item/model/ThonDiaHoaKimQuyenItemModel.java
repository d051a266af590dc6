/*
 * Supplies GeckoLib with the animation, geometry and texture locations for ThonDiaHoaKimQuyenItem
 * under the "waifu_of_god" namespace.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.ThonDiaHoaKimQuyenItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThonDiaHoaKimQuyenItemModel extends GeoModel<ThonDiaHoaKimQuyenItem> {
    /**
     * The animatable is not consulted, so the result is the same for every instance. The matching
     * files must exist with the thon_dia_hoa_kim_quyen base name in each asset folder.
     */
    @Override
    public ResourceLocation getAnimationResource(ThonDiaHoaKimQuyenItem animatable) {
        return new ResourceLocation("waifu_of_god", "animations/thon_dia_hoa_kim_quyen.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ThonDiaHoaKimQuyenItem animatable) {
        return new ResourceLocation("waifu_of_god", "geo/thon_dia_hoa_kim_quyen.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ThonDiaHoaKimQuyenItem animatable) {
        return new ResourceLocation("waifu_of_god", "textures/item/thon_dia_hoa_kim_quyen.png");
    }
}
