/*
 * Adds a second texture pass to ThienDiaAnEntity rendering. render reads the entity's DATA_layer
 * value and looks up a texture for it in a static table that is filled once at class load. It then
 * has the owning GeckoLib renderer draw the model again with that texture.
 */
package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.waifuofgod.entity.ThienDiaAnEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class ThienDiaAnLayer extends GeoRenderLayer<ThienDiaAnEntity> {

	private static final Map<Integer, ResourceLocation> LAYER_TEXTURES = new HashMap<>();

	static {
		LAYER_TEXTURES.put(1, new ResourceLocation("waifu_of_god", "textures/entities/thien_dia_an_glow.png"));
		LAYER_TEXTURES.put(2, new ResourceLocation("waifu_of_god", "textures/entities/thien_dia_an_glow2.png"));
	}

	public ThienDiaAnLayer(GeoRenderer<ThienDiaAnEntity> entityRenderer) {
		super(entityRenderer);
	}

	@Override
	public void render(PoseStack poseStack,  ThienDiaAnEntity animatable, BakedGeoModel bakedModel, RenderType renderType,  MultiBufferSource bufferSource,  VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
		int layerValue = animatable.m_20088_().m_135370_(ThienDiaAnEntity.DATA_layer);
		// Only keys 1 and 2 are in the table. Any other value, such as 0, falls back to the same
		// texture as key 1.
		ResourceLocation selectedLayer = LAYER_TEXTURES.getOrDefault(layerValue,
				new ResourceLocation("waifu_of_god", "textures/entities/thien_dia_an_glow.png"));

		RenderType glowRenderType = RenderType.m_110488_(selectedLayer);
		// Redraws the default baked model into the buffer for the new render type. All four color
		// arguments are 1, so the texture is drawn at full color and opacity.
		getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glowRenderType, bufferSource.m_6299_(glowRenderType), partialTick, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
	}
}
