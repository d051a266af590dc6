/*
 * Tells GeckoLib where the animation, geometry and texture of DaiDienDinhTileEntity live. Each is
 * a fixed waifu_of_god resource that ignores the entity passed in.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.DaiDienDinhTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DaiDienDinhBlockModel
extends GeoModel<DaiDienDinhTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(DaiDienDinhTileEntity daiDienDinhTileEntity) {
        // All three paths use the dai_dien_dinh base name, the same files that
        // DaiDienDinhDisplayModel returns.
        return new ResourceLocation("waifu_of_god", "animations/dai_dien_dinh.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(DaiDienDinhTileEntity daiDienDinhTileEntity) {
        return new ResourceLocation("waifu_of_god", "geo/dai_dien_dinh.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(DaiDienDinhTileEntity daiDienDinhTileEntity) {
        return new ResourceLocation("waifu_of_god", "textures/block/dai_dien_dinh.png");
    }
}
