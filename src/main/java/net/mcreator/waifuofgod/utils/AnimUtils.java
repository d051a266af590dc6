package net.mcreator.waifuofgod.utils;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;

import software.bernie.geckolib.cache.object.GeoBone;

/**
 * Draws a vanilla model part (a player's arm or sleeve) where a GeckoLib bone sits, for item
 * renderers that show the holder's arms inside their own animation.
 */
public class AnimUtils {
	public static void renderPartOverBone(ModelPart model, GeoBone bone, PoseStack stack, VertexConsumer buffer, int packedLightIn, int packedOverlayIn, float alpha) {
		// White tint, so only the alpha changes how the part looks.
		renderPartOverBone(model, bone, stack, buffer, packedLightIn, packedOverlayIn, 1.0f, 1.0f, 1.0f, alpha);
	}

	public static void renderPartOverBone(ModelPart model, GeoBone bone, PoseStack stack, VertexConsumer buffer, int packedLightIn, int packedOverlayIn, float r, float g, float b, float a) {
		// Must run before drawing, or the part keeps whatever pose it last had.
		setupModelFromBone(model, bone);
		model.m_104306_(stack, buffer, packedLightIn, packedOverlayIn, r, g, b, a);
	}

	/**
	 * Moves the part to the bone's pivot and clears its rotation, since the pose stack already
	 * carries the bone's own transform.
	 */
	public static void setupModelFromBone(ModelPart model, GeoBone bone) {
		model.f_104200_ = bone.getPivotX();
		model.f_104201_ = bone.getPivotY();
		model.f_104202_ = bone.getPivotZ();
		// Any pose the vanilla model set on the part is dropped here.
		model.f_104203_ = 0.0f;
		model.f_104204_ = 0.0f;
		model.f_104205_ = 0.0f;
	}
}
