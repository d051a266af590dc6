package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ThienViemTanHonLienEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ThienViemTanHonLienModel extends GeoModel<ThienViemTanHonLienEntity> {

    @Override
    public ResourceLocation getAnimationResource(ThienViemTanHonLienEntity entity) {
        // The animation and geo files are fixed for this type and must exist under these exact
        // names.
        return new ResourceLocation("waifu_of_god", "animations/thien_viem_tan_hon_lien.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ThienViemTanHonLienEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/thien_viem_tan_hon_lien.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ThienViemTanHonLienEntity entity) {
        // Per-entity texture: "abc" gives textures/entities/abc.png.
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

}
