/*
 * Points GeckoLib at the geometry, animation and texture of ToThachThanhQuyenEntity, with the
 * texture name taken from the entity. Each animation pass, setCustomAnimations turns the Head bone
 * by the entity's head pitch and net head yaw and stretches the Laser bone vertically by the
 * entity's DATA_length value.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ToThachThanhQuyenEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class ToThachThanhQuyenModel extends GeoModel<ToThachThanhQuyenEntity> {

	@Override
	public ResourceLocation getAnimationResource(ToThachThanhQuyenEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/to_thach_thanh_quyen.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ToThachThanhQuyenEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/to_thach_thanh_quyen.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ToThachThanhQuyenEntity entity) {
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(ToThachThanhQuyenEntity animatable, long instanceId, AnimationState<ToThachThanhQuyenEntity> animationState) {
		// Bone names must match the geometry file exactly, including the capital H and L.
		CoreGeoBone Head = this.getAnimationProcessor().getBone("Head");
		CoreGeoBone Laser = this.getAnimationProcessor().getBone("Laser");
		if (Head != null) {
			EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			Head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
			Head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
			// Only the whole-number part of DATA_length is used, so a length of 5 makes the Laser
			// bone five times its modelled height and 0 collapses it.
			Laser.setScaleY(animatable.m_20088_().m_135370_(ToThachThanhQuyenEntity.DATA_length).intValue());
		}
	}

}
