/*
 * Supplies GeckoLib with the fixed geometry and animation files of ThienSuGiangLamEntity and a
 * texture picked from the entity's getTexture() value. On each animation pass, setCustomAnimations
 * takes the head pitch and net head yaw from the animation state and applies them to the general
 * bone, so that bone turns where the entity looks.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ThienSuGiangLamEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class ThienSuGiangLamModel extends GeoModel<ThienSuGiangLamEntity> {

	@Override
	public ResourceLocation getAnimationResource(ThienSuGiangLamEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/thien_su_giang_lam.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThienSuGiangLamEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/thien_su_giang_lam.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThienSuGiangLamEntity entity) {
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(ThienSuGiangLamEntity animatable, long instanceId, AnimationState<ThienSuGiangLamEntity> animationState) {
		CoreGeoBone general = this.getAnimationProcessor().getBone("general");
		// A geometry without a bone named general leaves the pose as the animation file set it.
		if (general != null) {
			EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Angles arrive in degrees and are converted for the bone, so a 45 degree pitch
			// becomes about 0.785 radians.
			general.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
			general.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
		}
	}

}
