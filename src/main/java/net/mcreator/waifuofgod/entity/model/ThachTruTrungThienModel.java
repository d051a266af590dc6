/*
 * Points GeckoLib at the thach_tru_trung_thien animation and geometry files for
 * ThachTruTrungThienEntity, with the texture named by the entity's getTexture() value. Each frame,
 * setCustomAnimations rotates the Head bone to the entity's head pitch and yaw. It then stretches
 * the general bone along Z by the entity's DATA_length value. The bone names Head and general must
 * match the geometry file exactly.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ThachTruTrungThienEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class ThachTruTrungThienModel extends GeoModel<ThachTruTrungThienEntity> {

    @Override
    public ResourceLocation getAnimationResource(ThachTruTrungThienEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/thach_tru_trung_thien.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ThachTruTrungThienEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/thach_tru_trung_thien.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ThachTruTrungThienEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(ThachTruTrungThienEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone head = this.getAnimationProcessor().getBone("Head");
        CoreGeoBone general = this.getAnimationProcessor().getBone("general");

        // The general bone is only scaled when Head is found, so this one check gates both
        // changes.
        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);

            // Degrees are turned into radians for the bone; a yaw of 90 becomes about 1.571.
            head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
            head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);

            // Only Z is scaled, so the whole general bone and its children lengthen along that
            // axis: a DATA_length of 3 makes it three times deeper.
            general.setScaleZ(animatable.m_20088_().m_135370_(ThachTruTrungThienEntity.DATA_length));

        }
    }
}
