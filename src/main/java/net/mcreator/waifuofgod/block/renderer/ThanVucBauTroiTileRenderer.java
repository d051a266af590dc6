/*
 * Draws the ThanVucBauTroiTileEntity block in two GeckoLib actuallyRender passes over the same
 * baked model: first with the caller's render type, light and colour, then with a render type
 * built from GLOW_TEXTURE, the constant light 0xF000F0 and white colour. The second pass sits
 * between matching m_85836_ and m_85849_ calls, after an m_85837_(-0.5, 0, -0.5) call that the
 * first pass does not get.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.entity.ThanVucBauTroiTileEntity;
import net.mcreator.waifuofgod.block.model.ThanVucBauTroiBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class ThanVucBauTroiTileRenderer extends GeoBlockRenderer<ThanVucBauTroiTileEntity> {
	/**
	 * Glow texture path in the waifu_of_god namespace, built once and shared by every render call
	 * on every instance.
	 */
	private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("waifu_of_god",
			"textures/block/than_vuc_bau_troi_glow.png");

	public ThanVucBauTroiTileRenderer() {
		super(new ThanVucBauTroiBlockModel());
	}

	@Override
	public RenderType getRenderType(ThanVucBauTroiTileEntity animatable, ResourceLocation texture,
			MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	@Override
	public boolean m_5932_(ThanVucBauTroiTileEntity blockEntity) {
		return true;
	}

	public int m_142163_() {
		return 1024;
	}

	@Override
	public void actuallyRender(PoseStack matrixStackIn, ThanVucBauTroiTileEntity animatable, BakedGeoModel model,
			RenderType type, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, boolean isRenderer,
			float partialTicks, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {

		// Base pass: every argument is forwarded unchanged, so light and colour here are the
		// caller's.
		super.actuallyRender(matrixStackIn, animatable, model, type, renderTypeBuffer, vertexBuilder, isRenderer,
				partialTicks, packedLightIn, packedOverlayIn, red, green, blue, alpha);

		matrixStackIn.m_85836_();
		// Made only before the glow pass; ThanhVanDinhTileRenderer uses the same values for its
		// glow, while the display item renderers make no such call.
		matrixStackIn.m_85837_(-0.5, 0, -0.5);
		matrixStackIn.m_85841_(1.0f, 1.0f, 1.0f);

		// Uses m_110488_, whereas the ThanhVanDinh and ThuongLinhDinh glow layers use m_110458_;
		// the type is obtained from GLOW_TEXTURE on each call.
		RenderType glowRenderType = RenderType.m_110488_(GLOW_TEXTURE);

		VertexConsumer glowBuffer = renderTypeBuffer.m_6299_(glowRenderType);

		// Same model and animatable as the base pass, but the caller's light and colour are
		// replaced by 0xF000F0 and 1.0f on all four channels, while isRenderer and partialTicks
		// are passed through.
		super.actuallyRender(matrixStackIn, animatable, model, glowRenderType, renderTypeBuffer, glowBuffer, isRenderer,
				partialTicks, 0xF000F0, packedOverlayIn, 1.0f, 1.0f, 1.0f, 1.0f);

		// Pairs with the m_85836_ call above; keep the two matched within this method.
		matrixStackIn.m_85849_();
	}
}
