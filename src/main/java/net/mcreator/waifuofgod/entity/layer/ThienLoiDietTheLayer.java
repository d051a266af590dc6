/*
 * Adds a second texture pass to ThienLoiDietTheEntity rendering, driven by its DATA_tex value.
 * Each frame, render reads the value and picks one of five loi_thanh_kiep textures from a static
 * table that the static block fills once. It then asks the owning GeckoLib renderer to draw the
 * model again with that texture.
 */
package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.waifuofgod.entity.ThienLoiDietTheEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class ThienLoiDietTheLayer extends GeoRenderLayer<ThienLoiDietTheEntity> {

	/**
	 * Index 0 maps to loi_thanh_kiep_1.png, and each higher index maps to the next number, up to
	 * index 4 for _5.
	 */
	private static final Map<Integer, ResourceLocation> LAYER_TEXTURES = new HashMap<>();

	static {
		LAYER_TEXTURES.put(0, new ResourceLocation("waifu_of_god", "textures/entities/loi_thanh_kiep_1.png"));
		LAYER_TEXTURES.put(1, new ResourceLocation("waifu_of_god", "textures/entities/loi_thanh_kiep_2.png"));
		LAYER_TEXTURES.put(2, new ResourceLocation("waifu_of_god", "textures/entities/loi_thanh_kiep_3.png"));
		LAYER_TEXTURES.put(3, new ResourceLocation("waifu_of_god", "textures/entities/loi_thanh_kiep_4.png"));
		LAYER_TEXTURES.put(4, new ResourceLocation("waifu_of_god", "textures/entities/loi_thanh_kiep_5.png"));
	}

	public ThienLoiDietTheLayer(GeoRenderer<ThienLoiDietTheEntity> entityRenderer) {
		super(entityRenderer);
	}

	@Override
	public void render(PoseStack poseStack,    ThienLoiDietTheEntity animatable, BakedGeoModel bakedModel, RenderType renderType,  MultiBufferSource bufferSource,  VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
		int textureIndex = animatable.m_20088_().m_135370_(ThienLoiDietTheEntity.DATA_tex);
		// Indexes outside 0 to 4 render air-64x128.png. A value of 5, for instance, gets this
		// fallback.
		ResourceLocation selectedLayer = LAYER_TEXTURES.getOrDefault(textureIndex,
				new ResourceLocation("waifu_of_god", "textures/entities/air-64x128.png"));

		// The render type is built from the chosen texture on each call. Its buffer comes from the
		// same bufferSource that is passed to reRender.
		RenderType glowRenderType = RenderType.m_110488_(selectedLayer);
		getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glowRenderType, bufferSource.m_6299_(glowRenderType), partialTick, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
	}
}
