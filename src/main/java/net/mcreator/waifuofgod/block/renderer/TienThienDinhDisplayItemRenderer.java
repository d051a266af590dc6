/*
 * Renders an item with a GeckoLib model in two passes: the base model with its normal texture,
 * then the same model again with a glow texture drawn over it. Unlike TienThienDinhTileRenderer,
 * the glow texture here never changes with time, the glow copy is not offset, and no item is drawn
 * above the model.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.display.TienThienDinhDisplayItem;
import net.mcreator.waifuofgod.block.model.TienThienDinhDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class TienThienDinhDisplayItemRenderer extends GeoItemRenderer<TienThienDinhDisplayItem> {
	private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("waifu_of_god", "textures/block/tien_thien_dinh_glow.png");

	public TienThienDinhDisplayItemRenderer() {
		super(new TienThienDinhDisplayModel());
	}

	@Override
	public RenderType getRenderType(TienThienDinhDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Uses getTextureLocation on the animatable; the texture argument is not used.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	@Override
	public void actuallyRender(PoseStack poseStack, TienThienDinhDisplayItem animatable, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTicks, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The base pass comes first, so the glow copy is drawn after it into the same buffer
		// source.
		super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTicks, packedLight, packedOverlay, red, green, blue, alpha);

		// Render glow layer
		renderGlowLayer(poseStack, animatable, model, bufferSource, packedOverlay);
	}


	/**
	 * Draws the glow copy through m_110458_ with its own VertexConsumer, the fixed light 0xF000F0
	 * and white, full-alpha colour, so the incoming packedLight and colour are not used. It calls
	 * super.actuallyRender rather than this override, so the glow pass cannot trigger another glow
	 * pass.
	 */
	private void renderGlowLayer(PoseStack poseStack, TienThienDinhDisplayItem animatable, BakedGeoModel model, MultiBufferSource bufferSource, int packedOverlay) {
		poseStack.m_85836_();

		// No scaling - keep the base model's scale
		poseStack.m_85841_(1.0f, 1.0f, 1.0f);

		// Use separate render type with glow texture
		RenderType glowRenderType = RenderType.m_110458_(GLOW_TEXTURE);
		VertexConsumer glowBuffer = bufferSource.m_6299_(glowRenderType);

		super.actuallyRender(poseStack, animatable, model, glowRenderType, bufferSource, glowBuffer,
			false, 0.0f, 0xF000F0, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);

		poseStack.m_85849_();
	}
}
