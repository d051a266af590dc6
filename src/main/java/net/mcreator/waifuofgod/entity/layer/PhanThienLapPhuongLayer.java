/*
 * Re-renders a PhanThienLapPhuongEntity's default baked model once per call, using one of three
 * textures chosen by an integer the entity holds under DATA_tex. The index is looked up in a
 * static map that is filled once, when the class loads. Any index without an entry falls back to
 * air-64x128.png. The chosen texture is drawn with RenderType.m_234338_ into a buffer from the
 * supplied MultiBufferSource.
 */
package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.waifuofgod.entity.PhanThienLapPhuongEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class PhanThienLapPhuongLayer extends GeoRenderLayer<PhanThienLapPhuongEntity> {

	// Map storing different textures for each layer, using integer keys.
	private static final Map<Integer, ResourceLocation> LAYER_TEXTURES = new HashMap<>();

	// Initialize texture resources for each layer.
	static {
		// Keys run from 1 to 3, so 0, negative numbers and anything above 3 have no entry here.
		LAYER_TEXTURES.put(1, new ResourceLocation("waifu_of_god", "textures/entities/phan_thien_lap_phuong_1.png"));

		LAYER_TEXTURES.put(2, new ResourceLocation("waifu_of_god", "textures/entities/phan_thien_lap_phuong_2.png"));

		LAYER_TEXTURES.put(3, new ResourceLocation("waifu_of_god", "textures/entities/phan_thien_lap_phuong_3.png"));
	}

	public PhanThienLapPhuongLayer(GeoRenderer<PhanThienLapPhuongEntity> entityRendererIn) {
		super(entityRendererIn);
	}

	@Override
	public void render(PoseStack poseStack, PhanThienLapPhuongEntity animatable, BakedGeoModel bakedModel, RenderType renderType,
			MultiBufferSource bufferSource, VertexConsumer buffer, float partialTicks, int packedLight, int packedOverlay) {
		// Retrieve the layer and texture from the entity's synced data,
		// default to 'air-64x128.png' if not found or invalid.
		int textureIndex = animatable.m_20088_().m_135370_(PhanThienLapPhuongEntity.DATA_tex);
		// getOrDefault handles every missing key: an index of 2 gives phan_thien_lap_phuong_2.png,
		// while 0 or 4 both give the air texture. The fallback ResourceLocation is built again on
		// each call.
		ResourceLocation selectedLayer = LAYER_TEXTURES.getOrDefault(textureIndex, new ResourceLocation("waifu_of_god", "textures/entities/air-64x128.png"));

		// Render the layer model with the selected texture.
		RenderType eyerender = RenderType.m_234338_(selectedLayer);
		// Only one pass is drawn, with multipliers of 1 for colour and alpha and the
		// OverlayTexture.f_118083_ overlay.
		getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, eyerender, bufferSource.m_6299_(eyerender), partialTicks, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
	}

}
