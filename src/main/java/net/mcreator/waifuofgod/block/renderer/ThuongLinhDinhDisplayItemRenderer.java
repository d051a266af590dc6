/*
 * Draws the ThuongLinhDinhDisplayItem with GeckoLib's item renderer, then renders the same baked
 * model again with a glow texture. actuallyRender runs the normal pass with the caller's arguments
 * and then calls renderGlowLayer. That method builds an m_110458_ render type from GLOW_TEXTURE,
 * takes its buffer from the same MultiBufferSource and renders with light 0xF000F0 and white
 * colour.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.display.ThuongLinhDinhDisplayItem;
import net.mcreator.waifuofgod.block.model.ThuongLinhDinhDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ThuongLinhDinhDisplayItemRenderer extends GeoItemRenderer<ThuongLinhDinhDisplayItem> {
	/**
	 * Glow texture path in the waifu_of_god namespace, created once and shared by all instances.
	 */
	private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("waifu_of_god",
			"textures/block/thuong_linh_dinh_glow.png");

	public ThuongLinhDinhDisplayItemRenderer() {
		super(new ThuongLinhDinhDisplayModel());
	}

	@Override
	public RenderType getRenderType(ThuongLinhDinhDisplayItem animatable, ResourceLocation texture,
			MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is not read; the location comes from
		// getTextureLocation(animatable).
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	@Override
	public void actuallyRender(PoseStack matrixStack, ThuongLinhDinhDisplayItem animatable, BakedGeoModel model,
			RenderType type, MultiBufferSource buffer, VertexConsumer vertexBuilder, boolean isRenderer,
			float partialTicks, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

		// Base pass: the caller's render type, light and colour are forwarded unchanged.
		super.actuallyRender(matrixStack, animatable, model, type, buffer, vertexBuilder, isRenderer, partialTicks,
				packedLight, packedOverlay, red, green, blue, alpha);

		// Runs after the base pass; only the pose stack, buffer source and overlay carry over into
		// the glow pass.
		renderGlowLayer(matrixStack, animatable, model, buffer, packedOverlay);
	}

	private void renderGlowLayer(PoseStack matrixStack, ThuongLinhDinhDisplayItem animatable, BakedGeoModel model,
			MultiBufferSource buffer, int packedOverlay) {
		matrixStack.m_85836_();

		matrixStack.m_85841_(1.0f, 1.0f, 1.0f);

		// Same m_110458_ choice as ThanhVanDinhDisplayItemRenderer, built from a fixed texture on
		// every call.
		RenderType glowRenderType = RenderType.m_110458_(GLOW_TEXTURE);

		VertexConsumer glowBuffer = buffer.m_6299_(glowRenderType);

		// isRenderer is forced to false and partialTicks to 0.0f; light becomes 0xF000F0 and all
		// four colour channels 1.0f, and no m_85837_ call precedes this pass.
		super.actuallyRender(matrixStack, animatable, model, glowRenderType, buffer, glowBuffer, false, 0.0f, 0xF000F0,
				packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);

		// Pairs with the m_85836_ at the top of this method; the two must stay matched.
		matrixStack.m_85849_();
	}
}
