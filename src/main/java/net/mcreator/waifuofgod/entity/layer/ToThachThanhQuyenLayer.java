/*
 * Adds a second texture pass to ToThachThanhQuyenEntity rendering, chosen by the entity's DATA_tex
 * value. render looks the value up in a static table filled once at class load. The owning
 * GeckoLib renderer then draws the default model again with that texture.
 */
package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.waifuofgod.entity.ToThachThanhQuyenEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class ToThachThanhQuyenLayer extends GeoRenderLayer<ToThachThanhQuyenEntity> {

	/**
	 * Indexes 0 to 3 map to to_thach_thanh_nu_glow_1 to _4. These are the same texture paths that
	 * ToThachThanhNuLayer uses for its first four indexes.
	 */
	private static final Map<Integer, ResourceLocation> LAYER_TEXTURES = new HashMap<>();

	static {
		LAYER_TEXTURES.put(0, new ResourceLocation("waifu_of_god", "textures/entities/to_thach_thanh_nu_glow_1.png"));
		LAYER_TEXTURES.put(1, new ResourceLocation("waifu_of_god", "textures/entities/to_thach_thanh_nu_glow_2.png"));
		LAYER_TEXTURES.put(2, new ResourceLocation("waifu_of_god", "textures/entities/to_thach_thanh_nu_glow_3.png"));
		LAYER_TEXTURES.put(3, new ResourceLocation("waifu_of_god", "textures/entities/to_thach_thanh_nu_glow_4.png"));
	}

	public ToThachThanhQuyenLayer(GeoRenderer<ToThachThanhQuyenEntity> entityRenderer) {
		super(entityRenderer);
	}

	@Override
	public void render(PoseStack poseStack,    ToThachThanhQuyenEntity animatable, BakedGeoModel bakedModel, RenderType renderType,  MultiBufferSource bufferSource,  VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
		int textureIndex = animatable.m_20088_().m_135370_(ToThachThanhQuyenEntity.DATA_tex);
		// An index of 4 or more, or below 0, renders air-64x128.png.
		ResourceLocation selectedLayer = LAYER_TEXTURES.getOrDefault(textureIndex,
				new ResourceLocation("waifu_of_god", "textures/entities/air-64x128.png"));

		RenderType glowRenderType = RenderType.m_110488_(selectedLayer);
		// Redraws the model with full red, green, blue and alpha, so the chosen texture is applied
		// untinted.
		getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glowRenderType, bufferSource.m_6299_(glowRenderType), partialTick, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
	}
}
