/*
 * Draws two scrolling-texture passes over a ThanThienVuKhieuEntity's default baked model, and both
 * passes use hu_khong_nguc_2.png. render turns the entity's f_19797_ value plus partialTicks into
 * two offsets. offsetUV wraps each pass's buffer so that every float texture coordinate written
 * through it is shifted by that pass's offset. The first pass, under RenderType.m_110488_ with
 * m_85841_ given 1.015F, scrolls forward at 0.05 per tick; the second, under RenderType.m_234338_
 * with 1.0F, scrolls backward at 0.025 per tick.
 */
package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.ThanThienVuKhieuEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class ThanThienVuKhieuLayer extends GeoRenderLayer<ThanThienVuKhieuEntity> {

	private static final String BASE_PATH = "waifu_of_god:textures/entities/";

	private static final ResourceLocation SKIN_TEXTURE_1 = new ResourceLocation(BASE_PATH + "hu_khong_nguc_2.png");
	private static final ResourceLocation SKIN_TEXTURE_2 = new ResourceLocation(BASE_PATH + "hu_khong_nguc_2.png");

	public ThanThienVuKhieuLayer(GeoRenderer<ThanThienVuKhieuEntity> entityRendererIn) {
		super(entityRendererIn);
	}

	// Wraps a vertex consumer so that texture coordinates are shifted by the given offsets.
	private VertexConsumer offsetUV(VertexConsumer original, float uOffset, float vOffset) {
		// Every call is forwarded to original. Only m_7421_, the method that takes a float pair,
		// adds uOffset and vOffset; the int-pair methods m_7122_ and m_7120_ pass their values
		// through unchanged. The chaining methods return the wrapper rather than the result from
		// original, so a chain of calls keeps going through the shift.
		return new VertexConsumer() {
			@Override
			public VertexConsumer m_5483_(double x, double y, double z) {
				original.m_5483_(x, y, z);
				return this;
			}

			@Override
			public VertexConsumer m_6122_(int r, int g, int b, int alpha) {
				original.m_6122_(r, g, b, alpha);
				return this;
			}

			@Override
			public VertexConsumer m_7421_(float u, float v) {
				// For example, with uOffset 0.525 a u of 0.25 is written as 0.775, and a u of 0.75
				// is written as 1.275, which is passed on as it is.
				original.m_7421_(u + uOffset, v + vOffset);
				return this;
			}

			@Override
			public VertexConsumer m_7122_(int u, int v) {
				original.m_7122_(u, v);
				return this;
			}

			@Override
			public VertexConsumer m_7120_(int u, int v) {
				original.m_7120_(u, v);
				return this;
			}

			@Override
			public VertexConsumer m_5601_(float x, float y, float z) {
				original.m_5601_(x, y, z);
				return this;
			}

			@Override
			public void m_5752_() {
				// Void methods have no chain to keep, so they only forward the call.
				original.m_5752_();
			}

			@Override
			public void m_7404_(int r, int g, int b, int alpha) {
				original.m_7404_(r, g, b, alpha);
			}

			@Override
			public void m_141991_() {
				original.m_141991_();
			}
		};
	}

	@Override
	public void render(PoseStack poseStack, ThanThienVuKhieuEntity animatable, BakedGeoModel bakedModel, RenderType renderType,
			MultiBufferSource bufferSource, VertexConsumer buffer, float partialTicks, int packedLight, int packedOverlay) {
		// If f_19797_ is 30 and partialTicks is 0.5, time is 30.5. That gives offset = 1.525 % 1 =
		// 0.525 and offset2 = 0.7625 % 1 = 0.7625. For non-negative time the modulo keeps both
		// offsets between 0 inclusive and 1 exclusive.
		float time = animatable.f_19797_ + partialTicks;
		float offset = (time * 0.05F) % 1.0F;
		float offset2 = (time * 0.025F) % 1.0F;

		{
			poseStack.m_85836_();
			// The first pass passes 1.015F on every axis, against 1.0F for the second pass.
			poseStack.m_85841_(1.015F, 1.015F, 1.015F);
			RenderType layer1 = RenderType.m_110488_(SKIN_TEXTURE_1);
			// The wrapper sits between reRender and the real buffer, so every float texture
			// coordinate the model writes in this pass is moved by offset on both axes.
			VertexConsumer wrapped1 = offsetUV(bufferSource.m_6299_(layer1), offset, offset);
			getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, layer1, wrapped1, partialTicks, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
			poseStack.m_85849_();
		}

		{
			poseStack.m_85836_();
			poseStack.m_85841_(1.0F, 1.0F, 1.0F);
			RenderType eyerender = RenderType.m_234338_(SKIN_TEXTURE_2);
			// Negating offset2 moves this pass in the opposite direction at half the rate of the
			// first: with time 30.5 it shifts by -0.7625.
			VertexConsumer wrapped2 = offsetUV(bufferSource.m_6299_(eyerender), -offset2, -offset2);
			getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, eyerender, wrapped2, partialTicks, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
			poseStack.m_85849_();
		}

	}

}
