/*
 * Renders a GeckoLib armor item with one extra layer that draws the baked model twice more, once
 * for glow and once for eyes, each time with forced full-bright light and white color. A
 * time-based index picks the texture for both passes from matching three-entry arrays.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.item.UMinhThanGiapItem;
import net.mcreator.waifuofgod.item.model.UMinhThanGiapModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class UMinhThanGiapArmorRenderer extends GeoArmorRenderer<UMinhThanGiapItem> {

	// Các texture được chọn lần lượt theo thời gian
	private static final ResourceLocation[] GLOW_TEXTURES = {
		new ResourceLocation("waifu_of_god", "textures/item/u_minh_than_giap_glow.png"),
		new ResourceLocation("waifu_of_god", "textures/item/u_minh_than_giap_glow.png"),
		new ResourceLocation("waifu_of_god", "textures/item/u_minh_than_giap_glow.png")
	};

	/**
	 * This array must stay the same length as GLOW_TEXTURES, because both are read with the same
	 * index.
	 */
	private static final ResourceLocation[] EYES_TEXTURES = {
		new ResourceLocation("waifu_of_god", "textures/item/u_minh_than_giap_glow_1.png"),
		new ResourceLocation("waifu_of_god", "textures/item/u_minh_than_giap_glow_1.png"),
		new ResourceLocation("waifu_of_god", "textures/item/u_minh_than_giap_glow_1.png")
	};

	public UMinhThanGiapArmorRenderer() {
		super(new UMinhThanGiapModel());
		this.addRenderLayer(new DualGlowLayer(this));
	}

	/**
	 * On each call, draws the armor's default baked model again under two render types with
	 * separate buffers, with glow first and eyes second.
	 */
	private static class DualGlowLayer extends GeoRenderLayer<UMinhThanGiapItem> {
		public DualGlowLayer(GeoRenderer<UMinhThanGiapItem> renderer) {
			super(renderer);
		}

		@Override
		public void render(
				PoseStack poseStack, UMinhThanGiapItem animatable, BakedGeoModel bakedModel,
				RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer,
				float partialTick, int packedLight, int packedOverlay
		) {
			// The cast applies to millis % 600, so the result is 0, 1 or 2 and changes every 200
			// ms. Example: a clock ending in 450 ms gives 450 / 200 = 2.
			int glowIndex = (int) (System.currentTimeMillis() % 600) / 200;

			ResourceLocation glowTexture = GLOW_TEXTURES[glowIndex];
			ResourceLocation eyesTexture = EYES_TEXTURES[glowIndex];

			// LỚP 1 - GLOW: FULL BRIGHT
			RenderType glowRenderType = RenderType.m_110473_(glowTexture);
			VertexConsumer glowBuffer = bufferSource.m_6299_(glowRenderType);
			// The layer's own light and overlay are ignored here. Color is fixed at 1 in all
			// channels, so the texture shows unchanged.
			this.getRenderer().reRender(
				this.getDefaultBakedModel(animatable),
				poseStack,
				bufferSource,
				animatable,
				glowRenderType,
				glowBuffer,
				partialTick,
				15728880, // Force FullBright
				OverlayTexture.f_118083_,
				1f, 1f, 1f, 1f
			);

			// LỚP 2 - EYES: FULL BRIGHT
			RenderType eyesRenderType = RenderType.m_110488_(eyesTexture);
			VertexConsumer eyesBuffer = bufferSource.m_6299_(eyesRenderType);
			this.getRenderer().reRender(
				this.getDefaultBakedModel(animatable),
				poseStack,
				bufferSource,
				animatable,
				eyesRenderType,
				eyesBuffer,
				partialTick,
				15728880, // Force FullBright
				OverlayTexture.f_118083_,
				1f, 1f, 1f, 1f
			);
		}
	}
}
