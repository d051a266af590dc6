/*
 * Draws a GeckoLib-animated entity with its own model and one extra layer, replacing the incoming
 * packedLight with a fixed value before the superclass renders. Its per-frame size comes from
 * HuKhongNgucEntityVisualScaleProcedure, written into the renderer's scale fields right before
 * super.preRender.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.HuKhongNgucEntity;
import net.mcreator.waifuofgod.entity.layer.HuKhongNgucLayer;
import net.mcreator.waifuofgod.entity.model.HuKhongNgucModel;
import net.mcreator.waifuofgod.procedures.HuKhongNgucEntityVisualScaleProcedure;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HuKhongNgucRenderer extends GeoEntityRenderer<HuKhongNgucEntity> {
	public HuKhongNgucRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HuKhongNgucModel());

		this.f_114477_ = 0f;

		this.addRenderLayer(new HuKhongNgucLayer(this));
	}

	@Override
	public RenderType getRenderType(HuKhongNgucEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is not used; the render type is built with RenderType.m_234338_
		// from the texture m_5478_ gives for this entity.
		return RenderType.m_234338_(this.m_5478_(animatable));
	}

	@Override
	public void m_7392_(HuKhongNgucEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		LightTexture.m_109883_(packedLight);
		LightTexture.m_109894_(packedLight);
		// always render at full block light
		packedLight = LightTexture.m_109885_(15, 0);
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
	}

	@Override
	public void preRender(PoseStack poseStack, HuKhongNgucEntity animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick,
			int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		animatable.m_9236_();
		animatable.m_20185_();
		animatable.m_20186_();
		animatable.m_20189_();
		float scalef = (float) HuKhongNgucEntityVisualScaleProcedure.execute(animatable);
		// These fields belong to the renderer, not the entity, so each entity's value replaces the
		// last one and has to be in place before the superclass call uses it. Both axes get the
		// same number, keeping the scaling uniform.
		this.scaleHeight = scalef;
		this.scaleWidth = scalef;
		super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public boolean m_6512_(HuKhongNgucEntity entity) {
		// Returns false for every entity, whatever its state.
		return false;
	}

	@Override
	protected float getDeathMaxRotation(HuKhongNgucEntity entityLivingBaseIn) {
		// A zero angle leaves the body unrotated while the entity dies.
		return 0;
	}
}
