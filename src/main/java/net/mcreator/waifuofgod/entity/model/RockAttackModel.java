/*
 * Maps RockAttackEntity to the rock_sky_attack animation and geometry files in the waifu_of_god
 * namespace for GeckoLib. The texture name comes from the entity's getTexture() value, placed
 * under textures/entities/ with .png appended.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.RockAttackEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RockAttackModel extends GeoModel<RockAttackEntity> {

    @Override
    public ResourceLocation getAnimationResource(RockAttackEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/rock_sky_attack.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(RockAttackEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/rock_sky_attack.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(RockAttackEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }
}
