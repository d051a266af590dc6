/*
 * Draws the ThanhVanDinhDisplayItem with GeckoLib's item renderer, then renders the same baked
 * model a second time with a glow texture. actuallyRender runs the normal pass with the caller's
 * arguments and then calls renderGlowLayer. That method builds an m_110458_ render type from
 * GLOW_TEXTURE, fetches its buffer from the same MultiBufferSource and renders again with light
 * 0xF000F0 and white colour.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.display.ThanhVanDinhDisplayItem;
import net.mcreator.waifuofgod.block.model.ThanhVanDinhDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ThanhVanDinhDisplayItemRenderer extends GeoItemRenderer<ThanhVanDinhDisplayItem> {
	/**
	 * Same path as both glow textures in ThanhVanDinhTileRenderer, so the item and the block use
	 * one glow image.
	 */
	private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("waifu_of_god",
			"textures/block/thanh_van_dinh_glow.png");

	public ThanhVanDinhDisplayItemRenderer() {
		super(new ThanhVanDinhDisplayModel());
	}

	@Override
	public RenderType getRenderType(ThanhVanDinhDisplayItem animatable, ResourceLocation texture,
			MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	@Override
	public void actuallyRender(PoseStack matrixStack, ThanhVanDinhDisplayItem animatable, BakedGeoModel model,
			RenderType type, MultiBufferSource buffer, VertexConsumer vertexBuilder, boolean isRenderer,
			float partialTicks, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

		// Base pass with the caller's render type, light and colour, all forwarded unchanged.
		super.actuallyRender(matrixStack, animatable, model, type, buffer, vertexBuilder, isRenderer, partialTicks,
				packedLight, packedOverlay, red, green, blue, alpha);

		// Runs after the base pass; of the caller's values, only the pose stack, buffer source and
		// overlay reach the glow pass.
		renderGlowLayer(matrixStack, animatable, model, buffer, packedOverlay);
	}

	private void renderGlowLayer(PoseStack matrixStack, ThanhVanDinhDisplayItem animatable, BakedGeoModel model,
			MultiBufferSource buffer, int packedOverlay) {
		matrixStack.m_85836_();

		matrixStack.m_85841_(1.0f, 1.0f, 1.0f);

		// Built from the fixed GLOW_TEXTURE on every call; unlike the tile renderer, there is no
		// time-based texture choice here.
		RenderType glowRenderType = RenderType.m_110458_(GLOW_TEXTURE);

		VertexConsumer glowBuffer = buffer.m_6299_(glowRenderType);

		// isRenderer is forced to false and partialTicks to 0.0f, unlike
		// ThanVucBauTroiTileRenderer, which passes its own values; no m_85837_ call comes before
		// this pass.
		super.actuallyRender(matrixStack, animatable, model, glowRenderType, buffer, glowBuffer, false, 0.0f, 0xF000F0,
				packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);

		// Pairs with the m_85836_ at the top of this method.
		matrixStack.m_85849_();
	}
}
