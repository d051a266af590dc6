/*
 * Supplies GeckoLib with the geometry, animation and texture for this entity; the first two are
 * fixed files, while the texture name is read from the entity on each call. After each animation
 * pass it turns the "general" bone so that it follows the entity's head pitch and yaw.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ChieuDacBietCuaQuangAnhNuDeEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class ChieuDacBietCuaQuangAnhNuDeModel extends GeoModel<ChieuDacBietCuaQuangAnhNuDeEntity> {
	@Override
	public ResourceLocation getAnimationResource(ChieuDacBietCuaQuangAnhNuDeEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/chieu_dac_biet_quang_anh_nu_de.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ChieuDacBietCuaQuangAnhNuDeEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/chieu_dac_biet_quang_anh_nu_de.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ChieuDacBietCuaQuangAnhNuDeEntity entity) {
		// The entity's texture string becomes a file name, so "sample" resolves to
		// waifu_of_god:textures/entities/sample.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(ChieuDacBietCuaQuangAnhNuDeEntity animatable, long instanceId, AnimationState animationState) {
		// Lookup yields null when the model has no bone named "general", and the rotation is then
		// skipped.
		CoreGeoBone head = this.getAnimationProcessor().getBone("general");
		if (head != null) {
			// The cast assumes the animation state carries entity model data under this ticket.
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Head angles arrive in degrees and bones take radians, so a pitch of 45 becomes 45 ×
			// π/180 ≈ 0.785.
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
		}
	}
}
