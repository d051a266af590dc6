/*
 * Resolves HuVoThanhChuongEntity's GeckoLib assets. On each animation pass it reshapes the model
 * from synced entity data: the Arm bone is stretched along Z, the Hand bone is moved to match, and
 * the Head bone follows the entity's pitch and yaw. Whether any of this runs depends only on the
 * Head lookup.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.HuVoThanhChuongEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class HuVoThanhChuongModel extends GeoModel<HuVoThanhChuongEntity> {
	@Override
	public ResourceLocation getAnimationResource(HuVoThanhChuongEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/hu_vo_thanh_chuong.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HuVoThanhChuongEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/hu_vo_thanh_chuong.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HuVoThanhChuongEntity entity) {
		// Texture is the entity's getTexture() name inside textures/entities/ with ".png" added.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(HuVoThanhChuongEntity animatable, long instanceId, AnimationState animationState) {
		// All three bones are fetched by name on each pass, so renaming Head, Arm or Hand in the
		// geo file has to be mirrored in these strings.
		CoreGeoBone head = this.getAnimationProcessor().getBone("Head");
		CoreGeoBone rod = this.getAnimationProcessor().getBone("Arm");
		CoreGeoBone rodTip = this.getAnimationProcessor().getBone("Hand");
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// stretch the arm along Z by the synced length and move the hand to its end
			rodTip.setPosZ((float) animatable.m_20088_().m_135370_(HuVoThanhChuongEntity.DATA_length) * -1);
			rod.setScaleZ((float) animatable.m_20088_().m_135370_(HuVoThanhChuongEntity.DATA_length));
			// Degrees are converted to radians before being applied; a yaw of 45 becomes about
			// 0.785.
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
		}
	}

}
