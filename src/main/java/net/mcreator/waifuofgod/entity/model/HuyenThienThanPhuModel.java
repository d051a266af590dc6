/*
 * Gives GeckoLib the animation, geometry and per-entity texture for HuyenThienThanPhuEntity. While
 * the model is animated, it also aims the bone named magic along the entity's head pitch and yaw,
 * so that part of the model faces where the entity looks.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.HuyenThienThanPhuEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class HuyenThienThanPhuModel extends GeoModel<HuyenThienThanPhuEntity> {
	@Override
	public ResourceLocation getAnimationResource(HuyenThienThanPhuEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/huyen_thien_than_phu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HuyenThienThanPhuEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/huyen_thien_than_phu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HuyenThienThanPhuEntity entity) {
		// An entity whose getTexture() returns "x" renders with
		// waifu_of_god:textures/entities/x.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(HuyenThienThanPhuEntity animatable, long instanceId, AnimationState animationState) {
		// Despite the variable's name, the bone read here is called magic. When the geometry has
		// no such bone, getBone returns null and the rotation step is skipped.
		CoreGeoBone head = this.getAnimationProcessor().getBone("magic");
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Pitch and yaw are in degrees and are multiplied by PI/180 for radians; a pitch of
			// -30 becomes about -0.524.
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
		}
	}

}
