/*
 * Points GeckoLib at the model_laser animation and geometry files for ModelLaserEntity, with the
 * texture named by the entity's getTexture() value. Each frame, setCustomAnimations turns the Head
 * bone to match the entity's head pitch and yaw. It then stretches the Laser bone by the entity's
 * DATA_length value. The bone names Head and Laser must match the names in the geometry file
 * exactly.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ModelLaserEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class ModelLaserModel extends GeoModel<ModelLaserEntity> {

    @Override
    public ResourceLocation getAnimationResource(ModelLaserEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/model_laser.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ModelLaserEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/model_laser.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ModelLaserEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(ModelLaserEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone head = this.getAnimationProcessor().getBone("Head");
        CoreGeoBone laser = this.getAnimationProcessor().getBone("Laser");

        // The Laser bone is only scaled when Head is found, so both depend on this one check.
        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);

            // Pitch and yaw arrive in degrees and bones take radians, so a yaw of 45 becomes about
            // 0.785.
            head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
            head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);

            // Only Y is scaled, so the beam lengthens by the DATA_length factor while keeping its
            // width: a value of 10 makes it ten times its modeled length.
            laser.setScaleY(animatable.m_20088_().m_135370_(ModelLaserEntity.DATA_length));

        }
    }
}
