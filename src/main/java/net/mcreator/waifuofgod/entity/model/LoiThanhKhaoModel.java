/*
 * Supplies GeckoLib with the animation, geometry and texture locations for LoiThanhKhaoEntity
 * under the waifu_of_god namespace, and reshapes three bones each frame. The animation and
 * geometry paths are fixed. The texture file is chosen by the entity's getTexture() value.
 * setCustomAnimations aims general2 along the entity's head pitch and yaw, then stretches the
 * lightning and portal bones from the DATA_length and DATA_size values the entity carries.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.LoiThanhKhaoEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class LoiThanhKhaoModel extends GeoModel<LoiThanhKhaoEntity> {

    @Override
    public ResourceLocation getAnimationResource(LoiThanhKhaoEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/loi_thanh_khao.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(LoiThanhKhaoEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/loi_thanh_khao.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(LoiThanhKhaoEntity entity) {
        // The getTexture() result becomes the bare file name, placed under textures/entities/ with
        // .png appended.
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(LoiThanhKhaoEntity animatable, long instanceId, AnimationState animationState) {
        CoreGeoBone general2 = this.getAnimationProcessor().getBone("general2");
        CoreGeoBone lightning = this.getAnimationProcessor().getBone("lightning");
        CoreGeoBone portal = this.getAnimationProcessor().getBone("portal");

        // Whether general2 is found is the only check that decides if any of the three bones is
        // changed this frame.
        if (general2 != null) {

            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);

            // Mth.DEG_TO_RAD is pi/180, turning degrees into radians; a pitch of 90 degrees gives
            // about 1.5708.
            general2.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
            general2.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);

            // X and Y take the DATA_length value directly, so the lightning grows evenly in those
            // two axes.
            lightning.setScaleX(animatable.m_20088_().m_135370_(LoiThanhKhaoEntity.DATA_length));
            // Z is the length times the square root of two, about 1.4142, so a length of 2 gives X
            // and Y a scale of 2 and Z about 2.83.
            lightning.setScaleZ(animatable.m_20088_().m_135370_(LoiThanhKhaoEntity.DATA_length) * (float) Math.sqrt(2));
            lightning.setScaleY(animatable.m_20088_().m_135370_(LoiThanhKhaoEntity.DATA_length));
            // The portal's X and Z scales are half of DATA_size, so a size of 4 gives 2 on both
            // axes; its Y scale is not touched here.
            portal.setScaleX(animatable.m_20088_().m_135370_(LoiThanhKhaoEntity.DATA_size) * 0.5f);
            portal.setScaleZ(animatable.m_20088_().m_135370_(LoiThanhKhaoEntity.DATA_size) * 0.5f);
        }
    }
}
