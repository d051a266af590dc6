/*
 * Tells GeckoLib which geometry, animation and texture files draw ThienQuangTinhTranEntity, and
 * poses bones from entity state on each animation pass. The geometry and animation paths are
 * fixed, while the texture follows the entity's getTexture() value. setCustomAnimations turns the
 * general bone by head pitch and yaw, scales general's width and depth by DATA_x and the laser
 * bone's height by DATA_y, and moves bone 7 as DATA_y changes.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ThienQuangTinhTranEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class ThienQuangTinhTranModel extends GeoModel<ThienQuangTinhTranEntity> {

	@Override
	public ResourceLocation getAnimationResource(ThienQuangTinhTranEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/thien_quang_tinh_tran.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThienQuangTinhTranEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/thien_quang_tinh_tran.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThienQuangTinhTranEntity entity) {
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(ThienQuangTinhTranEntity animatable, long instanceId, AnimationState<ThienQuangTinhTranEntity> animationState) {
		// All three bones are looked up by name in the loaded geometry, and the whole block is
		// skipped when it has no bone named general.
		CoreGeoBone general = this.getAnimationProcessor().getBone("general");
		CoreGeoBone laser = this.getAnimationProcessor().getBone("laser");
		CoreGeoBone _7 = this.getAnimationProcessor().getBone("7");
		if (general != null) {
			EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// headPitch is in degrees and bones take radians, so 90 becomes about 1.571.
			general.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
			general.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
			// intValue drops any fraction of the stored DATA_y, and a value of 0 flattens the
			// laser bone to no height.
			laser.setScaleY(animatable.m_20088_().m_135370_(ThienQuangTinhTranEntity.DATA_y).intValue());
			general.setScaleX(animatable.m_20088_().m_135370_(ThienQuangTinhTranEntity.DATA_x).intValue());
			general.setScaleZ(animatable.m_20088_().m_135370_(ThienQuangTinhTranEntity.DATA_x).intValue());
			// Position is 8 - 8 × DATA_y, so DATA_y 1 leaves bone 7 at 0 and DATA_y 3 puts it at
			// -16.
			_7.setPosY((animatable.m_20088_().m_135370_(ThienQuangTinhTranEntity.DATA_y).intValue()) * -8.0F + 8.0F);
		}
	}

}
