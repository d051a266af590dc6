/*
 * Renders a GeckoLib armor piece with its model and adds one layer that redraws the same default
 * baked model twice, once per glow texture. Each pass uses full brightness and no overlay. The
 * layer takes a buffer for its own render type from the shared buffer source and calls the parent
 * renderer's reRender, so both glow passes reuse the main pose and animation state instead of
 * drawing new geometry.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.item.NhanQuaThanGiapItem;
import net.mcreator.waifuofgod.item.model.NhanQuaThanGiapModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/**
 * Armor renderer for NhanQuaThanGiapItem with two full-bright glow layers.
 */
public class NhanQuaThanGiapArmorRenderer extends GeoArmorRenderer<NhanQuaThanGiapItem> {

	/**
	 * Feeds the first glow pass; EYES_TEXTURES feeds the second pass, which builds its render type
	 * with a different factory.
	 */
	private static final ResourceLocation GLOW_TEXTURES = new ResourceLocation("waifu_of_god", "textures/item/nhan_qua_than_giap_glow.png");   // Layer 1
	private static final ResourceLocation EYES_TEXTURES = new ResourceLocation("waifu_of_god", "textures/item/nhan_qua_than_giap_glow_1.png"); // Layer 2

	public NhanQuaThanGiapArmorRenderer() {
		super(new NhanQuaThanGiapModel());
		// Added once at construction, so both glow passes run whenever this armor renders.
		this.addRenderLayer(new DualGlowLayer(this));
	}

	/**
	 * Re-renders the model twice, once per glow texture.
	 */
	private static class DualGlowLayer extends GeoRenderLayer<NhanQuaThanGiapItem> {
		public DualGlowLayer(GeoRenderer<NhanQuaThanGiapItem> renderer) {
			super(renderer);
		}

		@Override
		public void render(PoseStack poseStack, NhanQuaThanGiapItem animatable, BakedGeoModel bakedModel,
						   RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer,
						   float partialTick, int packedLight, int packedOverlay) {

			// Nothing here depends on the animatable, so every piece gets the same two glow
			// textures.
			ResourceLocation glowTexture = GLOW_TEXTURES;
			ResourceLocation eyesTexture = EYES_TEXTURES;

			// Layer 1: glow texture
			RenderType glowRenderType = RenderType.m_110473_(glowTexture);
			// Each pass asks the buffer source for the consumer of its own render type instead of
			// using the incoming buffer, which belongs to the base render type.
			VertexConsumer glowBuffer = bufferSource.m_6299_(glowRenderType);

			// The incoming bakedModel and packedLight are not used: the default model is fetched
			// again and the light is replaced by the packed maximum, so the glow does not depend
			// on surrounding light.
			getRenderer().reRender(
				getDefaultBakedModel(animatable),
				poseStack,
				bufferSource,
				animatable,
				glowRenderType,
				glowBuffer,
				partialTick,
				15728880,      // FULL_BRIGHT: (15 << 20) | (15 << 4)
				OverlayTexture.f_118083_,        // NO_OVERLAY
				1.0f, 1.0f, 1.0f, 1.0f      // Color tint
			);

			// Layer 2: eyes texture
			RenderType eyesRenderType = RenderType.m_110488_(eyesTexture);
			// Drawn after the first pass with the same model and pose, so both textures cover the
			// same geometry.
			VertexConsumer eyesBuffer = bufferSource.m_6299_(eyesRenderType);

			getRenderer().reRender(
				getDefaultBakedModel(animatable),
				poseStack,
				bufferSource,
				animatable,
				eyesRenderType,
				eyesBuffer,
				partialTick,
				15728880,      // FULL_BRIGHT
				OverlayTexture.f_118083_,        // NO_OVERLAY
				1.0f, 1.0f, 1.0f, 1.0f
			);
		}
	}

}
