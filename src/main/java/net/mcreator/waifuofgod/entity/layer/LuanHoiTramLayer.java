/*
 * Adds two extra GeckoLib render passes over a LuanHoiTramEntity model, each re-rendering the
 * entity's default baked model with its own texture and render type. The first pass draws
 * luan_hoi_tram.png under RenderType.m_110473_, and the second draws luan_hoi_tram_glow.png under
 * RenderType.m_110488_. Both passes draw into buffers taken from the same MultiBufferSource.
 */
package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.LuanHoiTramEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class LuanHoiTramLayer extends GeoRenderLayer<LuanHoiTramEntity> {

	/**
	 * The single-string ResourceLocation constructor splits this prefix at the colon, so
	 * waifu_of_god becomes the namespace and the rest starts the path.
	 */
	private static final String BASE_PATH = "waifu_of_god:textures/entities/";

	private static final ResourceLocation SKIN_TEXTURE_1 = new ResourceLocation(BASE_PATH + "luan_hoi_tram.png");
	private static final ResourceLocation SKIN_TEXTURE_2 = new ResourceLocation(BASE_PATH + "luan_hoi_tram_glow.png");

	public LuanHoiTramLayer(GeoRenderer<LuanHoiTramEntity> entityRendererIn) {
		super(entityRendererIn);
	}

	@Override
	public void render(PoseStack poseStack, LuanHoiTramEntity animatable, BakedGeoModel bakedModel, RenderType renderType,
			MultiBufferSource bufferSource, VertexConsumer buffer, float partialTicks, int packedLight, int packedOverlay) {

		{
			RenderType skintexture = RenderType.m_110473_(SKIN_TEXTURE_1);
			// Each pass asks getDefaultBakedModel for its model and asks bufferSource for a buffer
			// that matches its own render type, instead of using the incoming bakedModel and
			// buffer. It passes 1 for the red, green, blue and alpha multipliers, so the texture
			// is drawn with its stored colours.
			getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, skintexture, bufferSource.m_6299_(skintexture), partialTicks, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
		}

		{
			RenderType eyerender = RenderType.m_110488_(SKIN_TEXTURE_2);
			// This pass runs after the first on the same poseStack, so the glow texture is laid
			// over the same geometry in the same place.
			getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, eyerender, bufferSource.m_6299_(eyerender), partialTicks, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
		}

	}

}
