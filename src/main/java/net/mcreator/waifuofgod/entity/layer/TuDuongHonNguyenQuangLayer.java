/*
 * Adds a second texture pass to TuDuongHonNguyenQuangEntity rendering, keyed on the entity's
 * DATA_type_attack value. render reads that value and looks up a texture in a static table filled
 * once at class load. The owning GeckoLib renderer then draws the default model again with it.
 */
package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.waifuofgod.entity.TuDuongHonNguyenQuangEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class TuDuongHonNguyenQuangLayer extends GeoRenderLayer<TuDuongHonNguyenQuangEntity> {

	/**
	 * Keys 1 and 2 share tu_duong_hon_nguyen_quang.png. Only key 3 uses the second texture.
	 */
	private static final Map<Integer, ResourceLocation> LAYER_TEXTURES = new HashMap<>();

	static {
		LAYER_TEXTURES.put(1, new ResourceLocation("waifu_of_god", "textures/entities/tu_duong_hon_nguyen_quang.png"));
		LAYER_TEXTURES.put(2, new ResourceLocation("waifu_of_god", "textures/entities/tu_duong_hon_nguyen_quang.png"));
		LAYER_TEXTURES.put(3, new ResourceLocation("waifu_of_god", "textures/entities/tu_duong_hon_nguyen_quang2.png"));
	}

	public TuDuongHonNguyenQuangLayer(GeoRenderer<TuDuongHonNguyenQuangEntity> entityRenderer) {
		super(entityRenderer);
	}

	@Override
	public void render(PoseStack poseStack,    TuDuongHonNguyenQuangEntity animatable, BakedGeoModel bakedModel, RenderType renderType,  MultiBufferSource bufferSource,  VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
		int type_attackValue = animatable.m_20088_().m_135370_(TuDuongHonNguyenQuangEntity.DATA_type_attack);
		// The fallback is the same texture as keys 1 and 2. Any value other than 3, including 0,
		// renders tu_duong_hon_nguyen_quang.png.
		ResourceLocation selectedLayer = LAYER_TEXTURES.getOrDefault(type_attackValue,
				new ResourceLocation("waifu_of_god", "textures/entities/tu_duong_hon_nguyen_quang.png"));

		RenderType glowRenderType = RenderType.m_110488_(selectedLayer);
		// All four color arguments are 1, so the texture is untinted and fully opaque.
		getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glowRenderType, bufferSource.m_6299_(glowRenderType), partialTick, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
	}
}
