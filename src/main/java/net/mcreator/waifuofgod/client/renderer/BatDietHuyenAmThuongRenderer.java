package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.BatDietHuyenAmThuongEntity;
import net.mcreator.waifuofgod.entity.model.BatDietHuyenAmThuongModel;
import net.mcreator.waifuofgod.procedures.BatDietHuyenAmThuongEntityVisualScaleProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BatDietHuyenAmThuongRenderer extends GeoEntityRenderer<BatDietHuyenAmThuongEntity> {
	public BatDietHuyenAmThuongRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BatDietHuyenAmThuongModel());
		// A zero shadow radius means no ground shadow is drawn under this entity.
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(BatDietHuyenAmThuongEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Built from the texture looked up for this entity; the texture argument is ignored.
		return RenderType.m_110473_(m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, BatDietHuyenAmThuongEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight,
			int packedOverlay, float red, float green, float blue, float alpha) {
		// The scale is read for each entity on every frame, because the fields below live on the
		// one shared renderer. The value is narrowed from double to float.
		float scale = (float) BatDietHuyenAmThuongEntityVisualScaleProcedure.execute(entity);
		// Height and width get the same value, so the model scales evenly; they must be set before
		// the super call so this frame uses them.
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	protected float getDeathMaxRotation(BatDietHuyenAmThuongEntity entityLivingBaseIn) {
		// Zero keeps the body from tipping over while it dies.
		return 0.0F;
	}
}
