/*
 * Draws a GeckoLib entity with its model and one extra layer at a fixed packed light. The overlay
 * is forced to OverlayTexture.f_118083_ in both the pre-render and the main render step, so any
 * incoming packedOverlay is dropped, and scale is fixed at 1 instead of coming from a procedure.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.HuyenPhamChienKyEntity;
import net.mcreator.waifuofgod.entity.layer.HuyenPhamChienKyLayer;
import net.mcreator.waifuofgod.entity.model.HuyenPhamChienKyModel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HuyenPhamChienKyRenderer extends GeoEntityRenderer<HuyenPhamChienKyEntity> {
	public HuyenPhamChienKyRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HuyenPhamChienKyModel());

		this.f_114477_ = 0f;

		this.addRenderLayer(new HuyenPhamChienKyLayer(this));
	}

	@Override
	public RenderType getRenderType(HuyenPhamChienKyEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument goes unused; the render type comes from RenderType.m_110473_
		// applied to this entity's m_5478_ texture.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}

	@Override
	public void m_7392_(HuyenPhamChienKyEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// The incoming packedLight is discarded and replaced with LightTexture.m_109885_(15, 0)
		// before handing off, so the lighting doesn't vary with where the entity stands.
		packedLight = LightTexture.m_109885_(15, 0);
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
	}

	@Override
	public void actuallyRender(PoseStack poseStack, HuyenPhamChienKyEntity animatable, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender,
			float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Swaps packedOverlay for OverlayTexture.f_118083_; every other argument passes through
		// unchanged.
		super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
	}

	@Override
	public void preRender(PoseStack poseStack, HuyenPhamChienKyEntity animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick,
			int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// A constant 1 keeps width and height at the model's own size; it still overwrites the
		// renderer's scale fields each frame.
		float scalef = 1;
		this.scaleHeight = scalef;
		this.scaleWidth = scalef;
		super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
	}

	@Override
	public boolean m_6512_(HuyenPhamChienKyEntity entity) {
		// False for every entity passed in.
		return false;
	}

	@Override
	protected float getDeathMaxRotation(HuyenPhamChienKyEntity entityLivingBaseIn) {
		// Zero gives no death rotation.
		return 0;
	}
}
