/*
 * Draws two extra passes of a PhongToaNhanQuaTranEntity's default baked model, both textured with
 * phong_toa_nhan_qua_tran.png. The first pass uses RenderType.m_110473_ and the second uses
 * RenderType.m_110488_. Each pass places its work between poseStack.m_85836_ and
 * poseStack.m_85849_, with an m_85841_ call in between.
 */
package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.PhongToaNhanQuaTranEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class PhongToaNhanQuaTranLayer extends GeoRenderLayer<PhongToaNhanQuaTranEntity> {

	private static final String BASE_PATH = "waifu_of_god:textures/entities/";

	private static final ResourceLocation SKIN_TEXTURE_1 = new ResourceLocation(BASE_PATH + "phong_toa_nhan_qua_tran.png");
	/**
	 * This has the same path as SKIN_TEXTURE_1, so the two passes differ only in render type, not
	 * in image.
	 */
	private static final ResourceLocation SKIN_TEXTURE_2 = new ResourceLocation(BASE_PATH + "phong_toa_nhan_qua_tran.png");

	public PhongToaNhanQuaTranLayer(GeoRenderer<PhongToaNhanQuaTranEntity> entityRendererIn) {
		super(entityRendererIn);
	}

	@Override
	public void render(PoseStack poseStack, PhongToaNhanQuaTranEntity animatable, BakedGeoModel bakedModel, RenderType renderType,
			MultiBufferSource bufferSource, VertexConsumer buffer, float partialTicks, int packedLight, int packedOverlay) {

		{
			poseStack.m_85836_();
			// All three arguments are 1.0F, unlike the 1.015F that ThanThienVuKhieuLayer passes to
			// the same method for its first pass.
			poseStack.m_85841_(1.0F, 1.0F, 1.0F);
			RenderType skintexture = RenderType.m_110473_(SKIN_TEXTURE_1);
			getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, skintexture, bufferSource.m_6299_(skintexture), partialTicks, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
			// This closes the m_85836_ call opened at the start of the block, so each pass
			// contains exactly one of each and the pair stays balanced.
			poseStack.m_85849_();
		}

		{
			poseStack.m_85836_();
			poseStack.m_85841_(1.0F, 1.0F, 1.0F);
			RenderType eyerender = RenderType.m_110488_(SKIN_TEXTURE_2);
			getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, eyerender, bufferSource.m_6299_(eyerender), partialTicks, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
			// The second block repeats the same bracketing, so the two passes do not share
			// anything done inside the first block.
			poseStack.m_85849_();
		}

	}

}
