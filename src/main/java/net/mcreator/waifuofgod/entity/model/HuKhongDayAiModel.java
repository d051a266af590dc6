/*
 * Tells GeckoLib where HuKhongDayAiEntity's animation, geometry and per-entity texture live.
 * Whenever GeckoLib animates the model, it also turns the bone named general so the whole model
 * follows the entity's head pitch and yaw.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.HuKhongDayAiEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class HuKhongDayAiModel extends GeoModel<HuKhongDayAiEntity> {
	@Override
	public ResourceLocation getAnimationResource(HuKhongDayAiEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/hu_khong_day_ai.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HuKhongDayAiEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/hu_khong_day_ai.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HuKhongDayAiEntity entity) {
		// The texture name comes from getTexture() on every call, so an entity returning "x" uses
		// textures/entities/x.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(HuKhongDayAiEntity animatable, long instanceId, AnimationState animationState) {
		// The bone is looked up by name on each pass; getBone gives null when the geometry has no
		// bone called general, and the null check then skips the rotation instead of failing.
		CoreGeoBone head = this.getAnimationProcessor().getBone("general");
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Head pitch and net yaw come in degrees but bone rotations take radians, hence the
			// PI/180 factor: a pitch of 90 becomes about 1.5708.
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
		}
	}

}
