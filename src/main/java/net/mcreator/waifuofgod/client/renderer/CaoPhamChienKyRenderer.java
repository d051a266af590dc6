/*
 * Draws CaoPhamChienKyEntity through GeckoLib, using CaoPhamChienKyModel plus one
 * CaoPhamChienKyLayer added at construction. Each render path changes one input before handing off
 * to the superclass. m_7392_ swaps in a constant light value. preRender pins both scales to 1, and
 * both preRender and actuallyRender replace packedOverlay with OverlayTexture.f_118083_.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.CaoPhamChienKyEntity;
import net.mcreator.waifuofgod.entity.layer.CaoPhamChienKyLayer;
import net.mcreator.waifuofgod.entity.model.CaoPhamChienKyModel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CaoPhamChienKyRenderer extends GeoEntityRenderer<CaoPhamChienKyEntity> {
	public CaoPhamChienKyRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new CaoPhamChienKyModel());
		// Zeroes the inherited f_114477_ once per renderer instance; nothing in this class changes
		// it afterwards.
		this.f_114477_ = 0f;
		this.addRenderLayer(new CaoPhamChienKyLayer(this));
	}

	@Override
	public RenderType getRenderType(CaoPhamChienKyEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is ignored; the render type is always built from whatever m_5478_
		// returns for this entity.
		return RenderType.m_110473_(m_5478_(animatable));
	}

	@Override
	public void m_7392_(CaoPhamChienKyEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// The incoming packedLight is discarded and replaced by the value packed from 15 and 0, so
		// the result never depends on the light at the entity's position.
		packedLight = LightTexture.m_109885_(15, 0);
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
	}

	@Override
	public void actuallyRender(PoseStack poseStack, CaoPhamChienKyEntity animatable, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only packedOverlay is changed; every other argument passes through as received.
		super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
	}

	@Override
	public void preRender(PoseStack poseStack, CaoPhamChienKyEntity animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Resets both scales to 1 on every call, so the model is always drawn at its authored
		// size.
		this.scaleWidth = 1;
		this.scaleHeight = 1;
		super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
	}

	@Override
	public boolean m_6512_(CaoPhamChienKyEntity entity) {
		return false;
	}

	@Override
	protected float getDeathMaxRotation(CaoPhamChienKyEntity entityLivingBaseIn) {
		// Returning zero removes the tilt GeckoLib applies while the entity is dying.
		return 0;
	}
}
