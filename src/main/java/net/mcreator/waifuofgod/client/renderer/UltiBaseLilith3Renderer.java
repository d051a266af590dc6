package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.UltiBaseLilith3Entity;
import net.mcreator.waifuofgod.entity.model.UltiBaseLilith3Model;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer for UltiBaseLilith3Entity, drawn at a fixed scale of 1 without added layers.
 */
public class UltiBaseLilith3Renderer extends GeoEntityRenderer<UltiBaseLilith3Entity> {
	public UltiBaseLilith3Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new UltiBaseLilith3Model());
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(UltiBaseLilith3Entity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is ignored in favour of m_5478_ for this entity.
		return RenderType.m_110473_(m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, UltiBaseLilith3Entity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight,
			int packedOverlay, float red, float green, float blue, float alpha) {
		// The shared renderer sets the scale on every draw. A value of 1 leaves the model at its
		// authored size.
		this.scaleHeight = 1;
		this.scaleWidth = 1;
		// Order matters, because GeckoLib applies scaleWidth and scaleHeight inside this call.
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	protected float getDeathMaxRotation(UltiBaseLilith3Entity entityLivingBaseIn) {
		// No death tilt is applied.
		return 0.0F;
	}
}
