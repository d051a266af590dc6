package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.ThienQuangPhucSinhEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/**
 * Second render pass for ThienQuangPhucSinhEntity that redraws the model with the glow texture in
 * LAYER.
 */
public class ThienQuangPhucSinhLayer extends GeoRenderLayer<ThienQuangPhucSinhEntity> {
	private static final ResourceLocation LAYER = new ResourceLocation("waifu_of_god", "textures/entities/thien_quang_phuc_sinh_glow.png");

	public ThienQuangPhucSinhLayer(GeoRenderer<ThienQuangPhucSinhEntity> entityRenderer) {
		super(entityRenderer);
	}

	@Override
	public void render(PoseStack poseStack, ThienQuangPhucSinhEntity animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
		// Built from LAYER on every call rather than cached.
		RenderType glowRenderType = RenderType.m_110488_(LAYER);
		// Uses the default model and a fresh buffer for glowRenderType, not the passed bakedModel
		// and buffer. packedLight passes through, and packedOverlay is replaced. Colour 1,1,1,1
		// keeps the texture untinted and opaque.
		getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glowRenderType, bufferSource.m_6299_(glowRenderType), partialTick, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
	}
}
