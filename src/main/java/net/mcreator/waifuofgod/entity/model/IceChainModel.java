/*
 * Resolves IceChainEntity's GeckoLib assets. During animation it also resizes and aims the bone
 * named magic from synced entity data: height and width values set its scale, and head pitch and
 * yaw set its rotation. All of this applies only when the geometry contains that bone.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.IceChainEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class IceChainModel extends GeoModel<IceChainEntity> {
	@Override
	public ResourceLocation getAnimationResource(IceChainEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/ice_chain.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IceChainEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/ice_chain.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IceChainEntity entity) {
		// The texture file is named by getTexture() and looked up under textures/entities/ with a
		// .png extension.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(IceChainEntity animatable, long instanceId, AnimationState animationState) {
		// When no bone named magic exists, getBone returns null and the scale and rotation steps
		// below are skipped.
		CoreGeoBone head = this.getAnimationProcessor().getBone("magic");
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Height comes from DATA_high while X and Z both take DATA_wide, so the cross-section
			// grows evenly. Values of 3 and 2 give a bone 3 times taller and 2 times wider and
			// deeper than in the geo file.
			head.setScaleY((float) animatable.m_20088_().m_135370_(IceChainEntity.DATA_high));
			head.setScaleZ((float) animatable.m_20088_().m_135370_(IceChainEntity.DATA_wide));
			head.setScaleX((float) animatable.m_20088_().m_135370_(IceChainEntity.DATA_wide));
			// After resizing, the bone is turned to the head's pitch and yaw, converted from
			// degrees to radians through PI/180.
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
		}
	}

}
