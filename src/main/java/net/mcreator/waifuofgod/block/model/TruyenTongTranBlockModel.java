/*
 * Supplies GeckoLib assets for a TruyenTongTranTileEntity. On each animation pass it then scales
 * the bone named General uniformly by a factor taken from the entity's blockstateNew.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.TruyenTongTranTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public class TruyenTongTranBlockModel extends GeoModel<TruyenTongTranTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(TruyenTongTranTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "animations/truyen_tong_tran.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TruyenTongTranTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "geo/truyen_tong_tran.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TruyenTongTranTileEntity animatable) {
		return new ResourceLocation("waifu_of_god", "textures/block/truyen_tong_tran.png");
	}

	@Override
	public void setCustomAnimations(TruyenTongTranTileEntity animatable, long instanceId, AnimationState animationState) {
		// The base processing runs first, so the scale set below is the last value written to the
		// bone in this pass.
		super.setCustomAnimations(animatable, instanceId, animationState);
		CoreGeoBone scaleBone = getAnimationProcessor().getBone("General");
		// If the geometry has no General bone, no scaling happens.
		if (scaleBone != null) {
			float scaleValue = (float)animatable.blockstateNew;

			// Zero or below becomes 1, and 6, 7 and 8 become 8, 12 and 18; other values pass
			// through. For example, blockstateNew 3 gives 3, -2 gives 1, 7 gives 12 and 9 gives 9.
			if (scaleValue <= 0) (scaleValue) = 1;
			else if (scaleValue == 6) (scaleValue) = 8;
			else if (scaleValue == 7) (scaleValue) = 12;
			else if (scaleValue == 8) (scaleValue) = 18;

			//Apply the scale to the bone
			scaleBone.setScaleX(scaleValue);
			scaleBone.setScaleY(scaleValue);
			scaleBone.setScaleZ(scaleValue);
		}
	}
}
