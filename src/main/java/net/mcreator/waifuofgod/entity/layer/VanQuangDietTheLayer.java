/*
 * Adds a second texture pass to VanQuangDietTheEntity rendering, based on its DATA_type value.
 * render reads the value and picks a texture from a static table filled once at class load. The
 * owning GeckoLib renderer then redraws the default model with that texture.
 */
package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.waifuofgod.entity.VanQuangDietTheEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class VanQuangDietTheLayer extends GeoRenderLayer<VanQuangDietTheEntity> {

	/**
	 * Type 1 maps to van_quang_diet_the.png. Types 2 and 3 share van_quang_anh_liet_tram.png.
	 */
	private static final Map<Integer, ResourceLocation> LAYER_TEXTURES = new HashMap<>();

	static {
		LAYER_TEXTURES.put(1, new ResourceLocation("waifu_of_god", "textures/entities/van_quang_diet_the.png"));
		LAYER_TEXTURES.put(2, new ResourceLocation("waifu_of_god", "textures/entities/van_quang_anh_liet_tram.png"));
		LAYER_TEXTURES.put(3, new ResourceLocation("waifu_of_god", "textures/entities/van_quang_anh_liet_tram.png"));
	}

	public VanQuangDietTheLayer(GeoRenderer<VanQuangDietTheEntity> entityRenderer) {
		super(entityRenderer);
	}

	@Override
	public void render(PoseStack poseStack,   VanQuangDietTheEntity animatable, BakedGeoModel bakedModel, RenderType renderType,  MultiBufferSource bufferSource,  VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
		int typeValue = animatable.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_type);
		// Any type without an entry, such as 0 or 4, falls back to air-64x128.png.
		ResourceLocation selectedLayer = LAYER_TEXTURES.getOrDefault(typeValue,
				new ResourceLocation("waifu_of_god", "textures/entities/air-64x128.png"));

		RenderType glowRenderType = RenderType.m_110488_(selectedLayer);
		// The buffer comes from bufferSource for the newly built render type. The color arguments
		// of 1 leave the texture untinted.
		getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glowRenderType, bufferSource.m_6299_(glowRenderType), partialTick, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
	}
}
