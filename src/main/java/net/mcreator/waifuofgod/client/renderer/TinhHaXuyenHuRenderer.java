/*
 * Renders TinhHaXuyenHuEntity through GeckoLib using TinhHaXuyenHuModel and TinhHaXuyenHuLayer.
 * The top-level render call overrides the incoming light with a fixed value before the base
 * renderer runs. The preRender and actuallyRender overrides pass a constant overlay instead of
 * packedOverlay, and preRender resets the scale to 1 on each frame. The name check is false, and
 * the death rotation is zero.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.TinhHaXuyenHuEntity;
import net.mcreator.waifuofgod.entity.layer.TinhHaXuyenHuLayer;
import net.mcreator.waifuofgod.entity.model.TinhHaXuyenHuModel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TinhHaXuyenHuRenderer extends GeoEntityRenderer<TinhHaXuyenHuEntity> {
	public TinhHaXuyenHuRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new TinhHaXuyenHuModel());
		// The inherited field is set to 0 in the constructor, so it holds for every render.
		this.f_114477_ = 0f;
		// The layer is added once and drawn after the base model on each frame.
		addRenderLayer(new TinhHaXuyenHuLayer(this));
	}

	/**
	 * The texture argument is unused; the render type comes from the entity's own texture lookup.
	 */
	@Override
	public RenderType getRenderType(TinhHaXuyenHuEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTicks) {
		return RenderType.m_110473_(m_5478_(animatable));
	}

	/**
	 * The light is swapped before delegation, so actuallyRender and the layer both receive the
	 * fixed value.
	 */
	@Override
	public void m_7392_(TinhHaXuyenHuEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		packedLight = LightTexture.m_109885_(15, 0); // Fullbright
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
	}

	/**
	 * Only the overlay argument is replaced; all other arguments are forwarded unchanged.
	 */
	@Override
	public void actuallyRender(PoseStack poseStack, TinhHaXuyenHuEntity entity, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		super.actuallyRender(poseStack, entity, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
	}

	@Override
	public void preRender(PoseStack poseStack, TinhHaXuyenHuEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Both scale fields are reset to 1 before super.preRender uses them to scale the pose.
		this.scaleHeight = this.scaleWidth = 1.0f;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
	}

	/**
	 * Always false for this entity type.
	 */
	@Override
	public boolean m_6512_(TinhHaXuyenHuEntity entity) {
		return false;
	}

	/**
	 * No death tilt is applied.
	 */
	@Override
	protected float getDeathMaxRotation(TinhHaXuyenHuEntity entityLivingBaseIn) {
		return 0;
	}
}
