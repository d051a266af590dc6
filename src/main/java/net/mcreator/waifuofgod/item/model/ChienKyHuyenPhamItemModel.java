/*
 * Resolves the GeckoLib resources for ChienKyHuyenPhamItem. The passed animatable is never read,
 * so every instance gets the same animation, geometry and texture.
 */
package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.ChienKyHuyenPhamItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChienKyHuyenPhamItemModel extends GeoModel<ChienKyHuyenPhamItem> {
    @Override
    public ResourceLocation getAnimationResource(ChienKyHuyenPhamItem animatable) {
        // Borrows the ha_pham animation here and the ha_pham geometry in the next getter, so only
        // its texture sets this variant apart.
        return new ResourceLocation("waifu_of_god", "animations/chien_ky_ha_pham_item.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ChienKyHuyenPhamItem animatable) {
        return new ResourceLocation("waifu_of_god", "geo/chien_ky_ha_pham_item.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ChienKyHuyenPhamItem animatable) {
        return new ResourceLocation("waifu_of_god", "textures/entities/chien_ky_huyen_pham.png");
    }

}
