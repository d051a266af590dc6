/*
 * Adds a second texture pass to VanKhiPhiDangEntity rendering, based on its DATA_type value.
 * render reads the value and looks it up in a static single-entry table. The owning GeckoLib
 * renderer then draws the default model again with the result.
 */
package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.waifuofgod.entity.VanKhiPhiDangEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class VanKhiPhiDangLayer extends GeoRenderLayer<VanKhiPhiDangEntity> {

	/**
	 * Only type 3 has an entry, which maps to han_van_loc.png.
	 */
	private static final Map<Integer, ResourceLocation> LAYER_TEXTURES = new HashMap<>();

	static {
		LAYER_TEXTURES.put(3, new ResourceLocation("waifu_of_god", "textures/entities/han_van_loc.png"));
	}

	public VanKhiPhiDangLayer(GeoRenderer<VanKhiPhiDangEntity> entityRenderer) {
		super(entityRenderer);
	}

	@Override
	public void render(PoseStack poseStack,    VanKhiPhiDangEntity animatable, BakedGeoModel bakedModel, RenderType renderType,  MultiBufferSource bufferSource,  VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
		int typeValue = animatable.m_20088_().m_135370_(VanKhiPhiDangEntity.DATA_type);
		// Every other type, for example 0 or 1, gets air-64x128.png. The pass still runs, but with
		// that texture.
		ResourceLocation selectedLayer = LAYER_TEXTURES.getOrDefault(typeValue,
				new ResourceLocation("waifu_of_god", "textures/entities/air-64x128.png"));

		RenderType glowRenderType = RenderType.m_110488_(selectedLayer);
		// Redraws with red, green, blue and alpha all at 1.
		getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glowRenderType, bufferSource.m_6299_(glowRenderType), partialTick, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
	}
}
