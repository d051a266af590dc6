/*
 * Adds a second texture pass to ThienLinhQuangAnhTramEntity rendering that changes with the
 * entity's DATA_tex value. Each frame, render reads that value and picks one of four textures from
 * a static table filled once at class load. The owning GeckoLib renderer then draws the model
 * again with that texture.
 */
package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.waifuofgod.entity.ThienLinhQuangAnhTramEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class ThienLinhQuangAnhTramLayer extends GeoRenderLayer<ThienLinhQuangAnhTramEntity> {

	/**
	 * Keys 0 to 3 map in order to textures _1 to _4. The table is only read after the static block
	 * fills it.
	 */
	private static final Map<Integer, ResourceLocation> LAYER_TEXTURES = new HashMap<>();

	static {
		LAYER_TEXTURES.put(0, new ResourceLocation("waifu_of_god", "textures/entities/thien_linh_quang_anh_tram_1.png"));
		LAYER_TEXTURES.put(1, new ResourceLocation("waifu_of_god", "textures/entities/thien_linh_quang_anh_tram_2.png"));
		LAYER_TEXTURES.put(2, new ResourceLocation("waifu_of_god", "textures/entities/thien_linh_quang_anh_tram_3.png"));
		LAYER_TEXTURES.put(3, new ResourceLocation("waifu_of_god", "textures/entities/thien_linh_quang_anh_tram_4.png"));
	}

	public ThienLinhQuangAnhTramLayer(GeoRenderer<ThienLinhQuangAnhTramEntity> entityRenderer) {
		super(entityRenderer);
	}

	@Override
	public void render(PoseStack poseStack,    ThienLinhQuangAnhTramEntity animatable, BakedGeoModel bakedModel, RenderType renderType,  MultiBufferSource bufferSource,  VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
		int textureIndex = animatable.m_20088_().m_135370_(ThienLinhQuangAnhTramEntity.DATA_tex);
		// A value outside 0 to 3, for example 4 or -1, gets air-64x128.png instead of a numbered
		// texture.
		ResourceLocation selectedLayer = LAYER_TEXTURES.getOrDefault(textureIndex,
				new ResourceLocation("waifu_of_god", "textures/entities/air-64x128.png"));

		RenderType glowRenderType = RenderType.m_110488_(selectedLayer);
		// Redraws the default model with all four color arguments at 1, so the chosen texture is
		// neither tinted nor faded.
		getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glowRenderType, bufferSource.m_6299_(glowRenderType), partialTick, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
	}
}
