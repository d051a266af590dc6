/*
 * Supplies TruyenTongTranDisplayItem with the same geometry, animation and texture as the placed
 * block. After each animation pass it sets the General bone to a uniform scale of 1, because no
 * state is read here to size it by.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.display.TruyenTongTranDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public class TruyenTongTranDisplayModel extends GeoModel<TruyenTongTranDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(TruyenTongTranDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/truyen_tong_tran.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TruyenTongTranDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/truyen_tong_tran.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TruyenTongTranDisplayItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/truyen_tong_tran.png");
	}

	@Override
	public void setCustomAnimations(TruyenTongTranDisplayItem animatable, long instanceId, AnimationState animationState) {
		// Base processing runs first, so the fixed scale below is the last value written to the
		// bone.
		super.setCustomAnimations(animatable, instanceId, animationState);
		CoreGeoBone scaleBone = getAnimationProcessor().getBone("General");
		// Geometry without a General bone is left unscaled.
		if (scaleBone != null) {
			// A fixed 1 matches the block model's result when blockstateNew is zero or below.
			float scaleValue = 1;

			//Apply the scale to the bone
			scaleBone.setScaleX(scaleValue);
			scaleBone.setScaleY(scaleValue);
			scaleBone.setScaleZ(scaleValue);
		}
	}
}
