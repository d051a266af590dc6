/*
 * Points GeckoLib at the geometry, animation and texture of VanQuangDietTheEntity, the texture
 * named by the entity's getTexture() value. On each animation pass, setCustomAnimations scales the
 * Laser bone's height by the entity's DATA_length and turns the Head bone to the head pitch and
 * net head yaw from the animation state.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.VanQuangDietTheEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class VanQuangDietTheModel extends GeoModel<VanQuangDietTheEntity> {

	@Override
	public ResourceLocation getAnimationResource(VanQuangDietTheEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/van_quang_diet_the.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VanQuangDietTheEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/van_quang_diet_the.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VanQuangDietTheEntity entity) {
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(VanQuangDietTheEntity animatable, long instanceId, AnimationState<VanQuangDietTheEntity> animationState) {
		CoreGeoBone Head = this.getAnimationProcessor().getBone("Head");
		// Both bones are found by exact, case-sensitive name, and the block is skipped when the
		// geometry has no bone named Head.
		CoreGeoBone Laser = this.getAnimationProcessor().getBone("Laser");
		if (Head != null) {
			EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// The fraction of DATA_length is dropped by intValue, so a length of 4 makes the Laser
			// bone four times its modelled height and 0 hides its height entirely.
			Laser.setScaleY(animatable.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_length).intValue());
			Head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
			Head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
		}
	}

}
