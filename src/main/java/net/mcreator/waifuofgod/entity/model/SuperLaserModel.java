/*
 * Points GeckoLib at the super_laser animation and geometry files for SuperLaserEntity, with the
 * texture named by the entity's getTexture() value. Each frame, setCustomAnimations stretches the
 * bone named laser by the entity's DATA_length value. It also turns the Head bone to follow the
 * head pitch and yaw. The lowercase bone name laser must match the geometry file exactly.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.SuperLaserEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class SuperLaserModel extends GeoModel<SuperLaserEntity> {

    @Override
    public ResourceLocation getAnimationResource(SuperLaserEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/super_laser.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(SuperLaserEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/super_laser.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SuperLaserEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(SuperLaserEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone head = this.getAnimationProcessor().getBone("Head");
        CoreGeoBone laser = this.getAnimationProcessor().getBone("laser");

        // The laser bone is only scaled when Head is found, so this single check gates both bones.
        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);

            // The beam is stretched along Z rather than Y, so a DATA_length of 5 makes the laser
            // bone five times deeper while its width and height stay as animated.
            laser.setScaleZ(animatable.m_20088_().m_135370_(SuperLaserEntity.DATA_length));
            // Pitch and yaw come in degrees and bones take radians; a pitch of 30 becomes about
            // 0.524.
            head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
            head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);

        }
    }
}
