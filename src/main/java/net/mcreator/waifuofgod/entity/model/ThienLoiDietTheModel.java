/*
 * Points GeckoLib at the thien_loi_diet_the animation and geometry files for
 * ThienLoiDietTheEntity, with the texture named by the entity's getTexture() value. Each frame,
 * setCustomAnimations first scales the lightning bone from the entity's DATA_length value. It then
 * rotates the Head bone to the entity's head pitch and yaw. The bone names Head and lightning must
 * match the geometry file exactly.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ThienLoiDietTheEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class ThienLoiDietTheModel extends GeoModel<ThienLoiDietTheEntity> {

    @Override
    public ResourceLocation getAnimationResource(ThienLoiDietTheEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/thien_loi_diet_the.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ThienLoiDietTheEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/thien_loi_diet_the.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ThienLoiDietTheEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(ThienLoiDietTheEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone head = this.getAnimationProcessor().getBone("Head");
        CoreGeoBone lightning = this.getAnimationProcessor().getBone("lightning");

        // The lightning bone is only scaled when Head is found, so this single check gates both
        // bones.
        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);

            // X and Z take DATA_length directly, so the bolt widens evenly in both horizontal
            // axes.
            lightning.setScaleX(animatable.m_20088_().m_135370_(ThienLoiDietTheEntity.DATA_length));
            lightning.setScaleZ(animatable.m_20088_().m_135370_(ThienLoiDietTheEntity.DATA_length));
            // Y is the length times the square root of two, about 1.4142; a length of 3 gives X
            // and Z a scale of 3 and Y about 4.24.
            lightning.setScaleY(animatable.m_20088_().m_135370_(ThienLoiDietTheEntity.DATA_length) * (float) Math.sqrt(2));

            // Pitch and yaw arrive in degrees and are turned into radians; a pitch of 60 becomes
            // about 1.047.
            head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
            head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);

        }
    }
}
