/*
 * Maps SpecOfPhase1Entity to the spec_of_phase_1 animation and geometry files in the waifu_of_god
 * namespace for GeckoLib. The texture name comes from the entity's getTexture() value, placed
 * under textures/entities/ with .png appended, so the entity chooses its own image.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.SpecOfPhase1Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SpecOfPhase1Model extends GeoModel<SpecOfPhase1Entity> {

    @Override
    public ResourceLocation getAnimationResource(SpecOfPhase1Entity entity) {
        return new ResourceLocation("waifu_of_god", "animations/spec_of_phase_1.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(SpecOfPhase1Entity entity) {
        return new ResourceLocation("waifu_of_god", "geo/spec_of_phase_1.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SpecOfPhase1Entity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }
}
