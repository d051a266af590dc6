package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.VoCucPhapTuongLoanKichEntity;
import net.mcreator.waifuofgod.entity.model.VoCucPhapTuongLoanKichModel;
import net.mcreator.waifuofgod.procedures.VanLyHuyenTuongEntityVisualScaleProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws VoCucPhapTuongLoanKichEntity with its own model, but takes its scale from
 * VanLyHuyenTuongEntityVisualScaleProcedure.
 */
public class VoCucPhapTuongLoanKichRenderer extends GeoEntityRenderer<VoCucPhapTuongLoanKichEntity> {
	public VoCucPhapTuongLoanKichRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new VoCucPhapTuongLoanKichModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(VoCucPhapTuongLoanKichEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the texture and bufferSource arguments; the render type is built from
		// m_5478_(animatable).
		return RenderType.m_110473_(m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, VoCucPhapTuongLoanKichEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight,
			int packedOverlay, float red, float green, float blue, float alpha) {
		// The procedure's double is narrowed to float and applied to width and height alike. For
		// example, 3.0 triples both. It must precede super.preRender because the fields are shared
		// by all entities.
		float scale = (float) VanLyHuyenTuongEntityVisualScaleProcedure.execute(entity);
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	protected float getDeathMaxRotation(VoCucPhapTuongLoanKichEntity entityLivingBaseIn) {
		// Zero keeps the model upright while it dies.
		return 0.0F;
	}
}
