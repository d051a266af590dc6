/*
 * Renders TinhThanCongKichEntity with GeckoLib using TinhThanCongKichModel and
 * TinhThanCongKichLayer. Unlike its sibling renderers, it keeps the world light and the incoming
 * overlay. Instead, it sizes the model on every frame from
 * TinhThanCongKichEntityVisualScaleProcedure. The name check is false, and the death rotation is
 * zero.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.TinhThanCongKichEntity;
import net.mcreator.waifuofgod.entity.layer.TinhThanCongKichLayer;
import net.mcreator.waifuofgod.entity.model.TinhThanCongKichModel;
import net.mcreator.waifuofgod.procedures.TinhThanCongKichEntityVisualScaleProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TinhThanCongKichRenderer extends GeoEntityRenderer<TinhThanCongKichEntity> {
	public TinhThanCongKichRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new TinhThanCongKichModel());
		// The inherited field is set to 0 once for all renders of this type.
		this.f_114477_ = 0f;
		addRenderLayer(new TinhThanCongKichLayer(this));
	}

	/**
	 * Builds the render type from the entity's texture lookup rather than the texture parameter.
	 */
	@Override
	public RenderType getRenderType(TinhThanCongKichEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTicks) {
		return RenderType.m_110473_(m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, TinhThanCongKichEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		entity.m_9236_();
		entity.m_20185_();
		entity.m_20186_();
		entity.m_20189_();
		// Computed on every frame, so a change in the procedure's result shows immediately. The
		// double is narrowed to float.
		float scale = (float) TinhThanCongKichEntityVisualScaleProcedure.execute(entity);
		this.scaleHeight = scale;
		// Height and width get the same value, so the model scales uniformly. For example, a
		// result of 2.0 doubles it on both axes.
		this.scaleWidth = scale;
		// Forwards packedOverlay unchanged, so this entity can show overlay tints that its
		// siblings replace.
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Returns false for every entity of this type.
	 */
	@Override
	public boolean m_6512_(TinhThanCongKichEntity entity) {
		return false;
	}

	/**
	 * A zero maximum keeps the body upright during death.
	 */
	@Override
	protected float getDeathMaxRotation(TinhThanCongKichEntity entityLivingBaseIn) {
		return 0;
	}
}
