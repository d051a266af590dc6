package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.HuKhongNguyenThachEntity;
import net.mcreator.waifuofgod.entity.model.HuKhongNguyenThachModel;
import net.mcreator.waifuofgod.procedures.HuKhongNguyenThachEntityVisualScaleProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Renders HuKhongNguyenThachEntity at a scale worked out per entity.
 */
public class HuKhongNguyenThachRenderer extends GeoEntityRenderer<HuKhongNguyenThachEntity> {
	public HuKhongNguyenThachRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HuKhongNguyenThachModel());
		// Assigned after super, so this 0 replaces whatever the base constructor set.
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(HuKhongNguyenThachEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is ignored, and m_5478_ picks the texture for this entity.
		return RenderType.m_110473_(m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, HuKhongNguyenThachEntity animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The renderer is shared, so the scale is recomputed each frame. Width and height get the
		// same value, so 3 draws the model three times as large, and 0 collapses it.
		float scale = (float) HuKhongNguyenThachEntityVisualScaleProcedure.execute(animatable);
		this.scaleWidth = scale;
		this.scaleHeight = scale;
		// super.preRender reads both scale fields, so they must be set first. The order between
		// the two assignments does not matter.
		super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	protected float getDeathMaxRotation(HuKhongNguyenThachEntity entityLivingBaseIn) {
		// Zero keeps the dying model upright.
		return 0.0F;
	}
}
