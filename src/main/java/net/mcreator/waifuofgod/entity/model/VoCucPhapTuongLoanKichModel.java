/*
 * Supplies GeckoLib with the fixed geometry and animation files of VoCucPhapTuongLoanKichEntity
 * and a texture named by the entity's getTexture() value. On each animation pass,
 * setCustomAnimations reads the head pitch and net head yaw from the animation state and applies
 * them to the general bone, so it turns toward where the entity is looking.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.VoCucPhapTuongLoanKichEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class VoCucPhapTuongLoanKichModel extends GeoModel<VoCucPhapTuongLoanKichEntity> {

	@Override
	public ResourceLocation getAnimationResource(VoCucPhapTuongLoanKichEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/vo_cuc_phap_tuong_loan_kich.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VoCucPhapTuongLoanKichEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/vo_cuc_phap_tuong_loan_kich.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VoCucPhapTuongLoanKichEntity entity) {
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(VoCucPhapTuongLoanKichEntity animatable, long instanceId, AnimationState<VoCucPhapTuongLoanKichEntity> animationState) {
		CoreGeoBone general = this.getAnimationProcessor().getBone("general");
		// Without a bone named general in the geometry, the pose is left as the animation file set
		// it.
		if (general != null) {
			EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Head angles are in degrees and bones take radians, so a pitch of 90 becomes about
			// 1.571.
			general.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
			general.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
		}
	}

}
