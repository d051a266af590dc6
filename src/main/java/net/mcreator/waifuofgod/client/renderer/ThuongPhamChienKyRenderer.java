/*
 * Renders ThuongPhamChienKyEntity with GeckoLib using ThuongPhamChienKyModel plus
 * ThuongPhamChienKyLayer. The render entry point swaps in a fixed light value before delegating to
 * the base renderer. The preRender and actuallyRender overrides replace the overlay with a
 * constant and keep the scale at 1. The entity's name check always returns false, and its death
 * rotation is zero.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.ThuongPhamChienKyEntity;
import net.mcreator.waifuofgod.entity.layer.ThuongPhamChienKyLayer;
import net.mcreator.waifuofgod.entity.model.ThuongPhamChienKyModel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ThuongPhamChienKyRenderer extends GeoEntityRenderer<ThuongPhamChienKyEntity> {
	public ThuongPhamChienKyRenderer(EntityRendererProvider.Context renderManager) {
		// Sets the inherited field to 0 once, so every render of this entity type uses that value.
		super(renderManager, new ThuongPhamChienKyModel());
		this.f_114477_ = 0f;
		// The extra layer is added after construction and is drawn on top of the base model.
		addRenderLayer(new ThuongPhamChienKyLayer(this));
	}

	/**
	 * Ignores the texture argument and builds the render type from the entity's own texture
	 * lookup, so the model and layer stay consistent with that lookup.
	 */
	@Override
	public RenderType getRenderType(ThuongPhamChienKyEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTicks) {
		return RenderType.m_110473_(m_5478_(animatable));
	}

	/**
	 * Overriding the entry point lets the light value be replaced before GeckoLib passes it to
	 * every later stage.
	 */
	@Override
	public void m_7392_(ThuongPhamChienKyEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		packedLight = LightTexture.m_109885_(15, 0); // Fullbright
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
	}

	/**
	 * Forwards every argument except packedOverlay, which becomes a fixed overlay, so the entity
	 * never shows the tint that the overlay argument would carry.
	 */
	@Override
	public void actuallyRender(PoseStack poseStack, ThuongPhamChienKyEntity entity, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		super.actuallyRender(poseStack, entity, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
	}

	@Override
	public void preRender(PoseStack poseStack, ThuongPhamChienKyEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Resets both scale fields to 1 on each frame before super.preRender reads them, which
		// keeps the model at its authored size.
		this.scaleHeight = this.scaleWidth = 1.0f;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
	}

	/**
	 * Returns false for every entity of this type, whatever the base check would decide.
	 */
	@Override
	public boolean m_6512_(ThuongPhamChienKyEntity entity) {
		return false;
	}

	/**
	 * A zero maximum means the body does not tip over while the death animation plays.
	 */
	@Override
	protected float getDeathMaxRotation(ThuongPhamChienKyEntity entityLivingBaseIn) {
		return 0;
	}
}
