package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.ThanTuongHoaThanQuyenEntity;
import net.mcreator.waifuofgod.entity.model.ThanTuongHoaThanQuyenModel;
import net.mcreator.waifuofgod.procedures.ThanTuongHoaThanQuyenEntityVisualScaleProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer that only sets the scale. Shadow, render type and death rotation keep their
 * inherited defaults.
 */
public class ThanTuongHoaThanQuyenRenderer extends GeoEntityRenderer<ThanTuongHoaThanQuyenEntity> {
	public ThanTuongHoaThanQuyenRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ThanTuongHoaThanQuyenModel());
	}

	@Override
	public void preRender(PoseStack poseStack, ThanTuongHoaThanQuyenEntity animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Read on every frame, because the scale fields are shared across entities. The double is
		// narrowed to float, and both axes get the same value, so proportions hold.
		float scale = (float) ThanTuongHoaThanQuyenEntityVisualScaleProcedure.execute(animatable);
		this.scaleWidth = scale;
		this.scaleHeight = scale;
		super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
