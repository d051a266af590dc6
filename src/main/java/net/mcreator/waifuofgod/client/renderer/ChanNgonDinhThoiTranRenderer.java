/*
 * Draws ChanNgonDinhThoiTranEntity through GeckoLib with ChanNgonDinhThoiTranModel and one
 * ChanNgonDinhThoiTranLayer. The light handed to the superclass is a constant. The drawn size
 * follows a value computed from the entity on every preRender call. Unlike the renderers around
 * it, this one passes packedOverlay through unchanged.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.ChanNgonDinhThoiTranEntity;
import net.mcreator.waifuofgod.entity.layer.ChanNgonDinhThoiTranLayer;
import net.mcreator.waifuofgod.entity.model.ChanNgonDinhThoiTranModel;
import net.mcreator.waifuofgod.procedures.ChanNgonDinhThoiTranEntityVisualScaleProcedure;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ChanNgonDinhThoiTranRenderer extends GeoEntityRenderer<ChanNgonDinhThoiTranEntity> {
	public ChanNgonDinhThoiTranRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ChanNgonDinhThoiTranModel());
		// Zeroes the inherited f_114477_ once, at construction.
		this.f_114477_ = 0f;
		this.addRenderLayer(new ChanNgonDinhThoiTranLayer(this));
	}

	@Override
	public RenderType getRenderType(ChanNgonDinhThoiTranEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the texture argument and builds the render type from m_5478_ for this entity.
		return RenderType.m_110473_(m_5478_(animatable));
	}

	@Override
	public void m_7392_(ChanNgonDinhThoiTranEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		LightTexture.m_109883_(packedLight);
		LightTexture.m_109894_(packedLight);
		// Replaces packedLight with the value packed from 15 and 0 before delegating, so
		// surrounding light has no effect on the result.
		packedLight = LightTexture.m_109885_(15, 0);
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
	}

	@Override
	public void preRender(PoseStack poseStack, ChanNgonDinhThoiTranEntity animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The procedure's result, narrowed to float, drives both width and height, so the model
		// scales uniformly; a result of 2.5 draws it at two and a half times its authored size.
		float scale = (float) ChanNgonDinhThoiTranEntityVisualScaleProcedure.execute(animatable);
		this.scaleWidth = scale;
		this.scaleHeight = scale;
		// The scales are assigned before this call so the superclass sees this frame's values.
		super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	protected float getDeathMaxRotation(ChanNgonDinhThoiTranEntity entityLivingBaseIn) {
		// Zero removes the tilt GeckoLib applies while the entity is dying.
		return 0;
	}
}
