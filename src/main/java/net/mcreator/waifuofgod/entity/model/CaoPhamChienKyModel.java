/*
 * Maps CaoPhamChienKyEntity to its GeckoLib resources, reusing the chien_ky_ha_pham animation and
 * geometry that the other ChienKy models also load.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.CaoPhamChienKyEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CaoPhamChienKyModel extends GeoModel<CaoPhamChienKyEntity> {

    @Override
    public ResourceLocation getAnimationResource(CaoPhamChienKyEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/chien_ky_ha_pham.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CaoPhamChienKyEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/chien_ky_ha_pham.geo.json");
    }

    /**
     * Only the texture tells these look-alike entities apart; it comes from getTexture() and
     * resolves as textures/entities/<name>.png.
     */
    @Override
    public ResourceLocation getTextureResource(CaoPhamChienKyEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

}
