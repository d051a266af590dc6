package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.NhatQuyenHuyThienEntity;
import net.mcreator.waifuofgod.entity.layer.NhatQuyenHuyThienLayer;
import net.mcreator.waifuofgod.entity.model.NhatQuyenHuyThienModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class NhatQuyenHuyThienRenderer extends GeoEntityRenderer<NhatQuyenHuyThienEntity> {
	public NhatQuyenHuyThienRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new NhatQuyenHuyThienModel());
		this.f_114477_ = 0.5f;
		// The layer is added once here and is applied on every render of this entity type.
		this.addRenderLayer(new NhatQuyenHuyThienLayer(this));
	}

	@Override
	public RenderType getRenderType(NhatQuyenHuyThienEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The passed texture is ignored. The type comes from this renderer's texture lookup for
		// the entity.
		return RenderType.m_110473_(m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, NhatQuyenHuyThienEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight,
			int packedOverlay, float red, float green, float blue, float alpha) {
		// The size is fixed at 1 and reset every frame before super.preRender applies it.
		this.scaleHeight = 1;
		this.scaleWidth = 1;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	protected float getDeathMaxRotation(NhatQuyenHuyThienEntity entityLivingBaseIn) {
		// Zero keeps the model from tipping over while it dies.
		return 0.0F;
	}
}
