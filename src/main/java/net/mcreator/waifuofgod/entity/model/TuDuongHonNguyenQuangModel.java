/*
 * Points GeckoLib at the geometry, animation and texture of TuDuongHonNguyenQuangEntity, the
 * texture being named by the entity. On each animation pass, setCustomAnimations stretches the
 * Laser bone by the entity's DATA_length and turns the Head bone to the entity's head pitch and
 * net head yaw. The two bones are set independently, so their order inside the block does not
 * change the result.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.TuDuongHonNguyenQuangEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class TuDuongHonNguyenQuangModel extends GeoModel<TuDuongHonNguyenQuangEntity> {

	@Override
	public ResourceLocation getAnimationResource(TuDuongHonNguyenQuangEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/tu_duong_hon_nguyen_quang.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TuDuongHonNguyenQuangEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/tu_duong_hon_nguyen_quang.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TuDuongHonNguyenQuangEntity entity) {
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(TuDuongHonNguyenQuangEntity animatable, long instanceId, AnimationState<TuDuongHonNguyenQuangEntity> animationState) {
		CoreGeoBone Head = this.getAnimationProcessor().getBone("Head");
		CoreGeoBone Laser = this.getAnimationProcessor().getBone("Laser");
		// The block runs only when the geometry holds a bone named Head.
		if (Head != null) {
			EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// intValue keeps the whole-number part of DATA_length, so 3 triples the Laser bone's
			// height and 0 flattens it.
			Laser.setScaleY(animatable.m_20088_().m_135370_(TuDuongHonNguyenQuangEntity.DATA_length).intValue());
			Head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
			// Yaw is converted from degrees to radians, so 180 becomes about 3.142.
			Head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
		}
	}

}
