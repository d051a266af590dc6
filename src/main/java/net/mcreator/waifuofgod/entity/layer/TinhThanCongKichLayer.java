/*
 * Adds two GeckoLib passes over a TinhThanCongKichEntity, re-rendering its default baked model
 * twice with the same tinh_than_cong_kich.png texture. The first pass uses RenderType.m_234338_
 * and the second uses RenderType.m_110488_, and each gets its own buffer from bufferSource.
 * Neither pass makes calls on the pose stack.
 */
package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.TinhThanCongKichEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class TinhThanCongKichLayer extends GeoRenderLayer<TinhThanCongKichEntity> {

	private static final String BASE_PATH = "waifu_of_god:textures/entities/";

	private static final ResourceLocation SKIN_TEXTURE_1 = new ResourceLocation(BASE_PATH + "tinh_than_cong_kich.png");
	/**
	 * This has the same path as SKIN_TEXTURE_1, so both passes draw one image under two render
	 * types.
	 */
	private static final ResourceLocation SKIN_TEXTURE_2 = new ResourceLocation(BASE_PATH + "tinh_than_cong_kich.png");

	public TinhThanCongKichLayer(GeoRenderer<TinhThanCongKichEntity> entityRendererIn) {
		super(entityRendererIn);
	}

	@Override
	public void render(PoseStack poseStack, TinhThanCongKichEntity animatable, BakedGeoModel bakedModel, RenderType renderType,
			MultiBufferSource bufferSource, VertexConsumer buffer, float partialTicks, int packedLight, int packedOverlay) {

		{
			RenderType skintexture = RenderType.m_234338_(SKIN_TEXTURE_1);
			// The incoming bakedModel and buffer are not used here; the model comes from
			// getDefaultBakedModel, and the buffer matches this pass's render type.
			getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, skintexture, bufferSource.m_6299_(skintexture), partialTicks, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
		}

		{
			RenderType eyerender = RenderType.m_110488_(SKIN_TEXTURE_2);
			// The multipliers of 1 for colour and alpha and the OverlayTexture.f_118083_ overlay
			// match the first pass, so only the render type differs between the two draws.
			getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, eyerender, bufferSource.m_6299_(eyerender), partialTicks, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
		}

	}

}
