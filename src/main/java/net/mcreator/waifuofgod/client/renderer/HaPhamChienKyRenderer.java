/*
 * Draws HaPhamChienKyEntity through GeckoLib, using HaPhamChienKyModel plus one HaPhamChienKyLayer
 * registered at construction. Before delegating to the superclass, m_7392_ replaces the light with
 * a constant value. preRender fixes both scales at 1, and preRender and actuallyRender both swap
 * packedOverlay for OverlayTexture.f_118083_, so lighting and size stay constant for every
 * instance.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.HaPhamChienKyEntity;
import net.mcreator.waifuofgod.entity.layer.HaPhamChienKyLayer;
import net.mcreator.waifuofgod.entity.model.HaPhamChienKyModel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HaPhamChienKyRenderer extends GeoEntityRenderer<HaPhamChienKyEntity> {
	public HaPhamChienKyRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HaPhamChienKyModel());
		// Zeroes the inherited f_114477_ once per renderer; no other code here touches it.
		this.f_114477_ = 0f;
		this.addRenderLayer(new HaPhamChienKyLayer(this));
	}

	@Override
	public RenderType getRenderType(HaPhamChienKyEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The supplied texture is ignored in favour of m_5478_ for the entity.
		return RenderType.m_110473_(m_5478_(animatable));
	}

	@Override
	public void m_7392_(HaPhamChienKyEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// packedLight is overwritten with the value packed from 15 and 0, so the light where the
		// entity stands never reaches the superclass.
		packedLight = LightTexture.m_109885_(15, 0);
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
	}

	@Override
	public void actuallyRender(PoseStack poseStack, HaPhamChienKyEntity animatable, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// packedOverlay is the only argument changed before delegating.
		super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
	}

	@Override
	public void preRender(PoseStack poseStack, HaPhamChienKyEntity animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Both scales return to 1 on every call, so the model always keeps its authored size.
		this.scaleWidth = 1;
		this.scaleHeight = 1;
		super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
	}

	@Override
	public boolean m_6512_(HaPhamChienKyEntity entity) {
		// Answers false for every instance and never reads its argument.
		return false;
	}

	@Override
	protected float getDeathMaxRotation(HaPhamChienKyEntity entity) {
		// Zero removes the tilt GeckoLib applies during the dying animation.
		return 0;
	}
}
