/*
 * Overlays a NhatQuyenHuyThienEntity model with two more GeckoLib passes of its default baked
 * model. Both passes sample the same file, nhat_quyen_huy_thien.png. They differ only in render
 * type, RenderType.m_234338_ first and RenderType.m_110488_ second, so one image is drawn twice
 * over identical geometry.
 */
package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.NhatQuyenHuyThienEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class NhatQuyenHuyThienLayer extends GeoRenderLayer<NhatQuyenHuyThienEntity> {

	private static final String BASE_PATH = "waifu_of_god:textures/entities/";

	private static final ResourceLocation SKIN_TEXTURE_1 = new ResourceLocation(BASE_PATH + "nhat_quyen_huy_thien.png");
	/**
	 * This builds the same path as SKIN_TEXTURE_1 but is a separate constant, so renaming the file
	 * in one constant leaves the other pass unchanged.
	 */
	private static final ResourceLocation SKIN_TEXTURE_2 = new ResourceLocation(BASE_PATH + "nhat_quyen_huy_thien.png");

	public NhatQuyenHuyThienLayer(GeoRenderer<NhatQuyenHuyThienEntity> entityRendererIn) {
		super(entityRendererIn);
	}

	@Override
	public void render(PoseStack poseStack, NhatQuyenHuyThienEntity animatable, BakedGeoModel bakedModel, RenderType renderType,
			MultiBufferSource bufferSource, VertexConsumer buffer, float partialTicks, int packedLight, int packedOverlay) {

		{
			RenderType skintexture = RenderType.m_234338_(SKIN_TEXTURE_1);
			// Each pass takes a fresh buffer from bufferSource for its own render type. It uses
			// the packedLight of the main model, but the OverlayTexture.f_118083_ overlay instead
			// of the packedOverlay argument.
			getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, skintexture, bufferSource.m_6299_(skintexture), partialTicks, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
		}

		{
			RenderType eyerender = RenderType.m_110488_(SKIN_TEXTURE_2);
			// As in the first pass, all four colour and alpha multipliers are 1, so the second
			// draw is not tinted or faded.
			getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, eyerender, bufferSource.m_6299_(eyerender), partialTicks, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
		}

	}

}
