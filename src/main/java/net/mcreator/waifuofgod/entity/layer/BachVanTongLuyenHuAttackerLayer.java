/*
 * Draws an extra glow texture over BachVanTongLuyenHuAttackerEntity when its DATA_skin value
 * selects one. A one-entry static map links skin value 1 to the glow texture. render resolves the
 * value, falling back to air-64x128.png, and redraws the default model through the owning renderer
 * with an m_110488_ render type built from that texture.
 */
package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.waifuofgod.entity.BachVanTongLuyenHuAttackerEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class BachVanTongLuyenHuAttackerLayer extends GeoRenderLayer<BachVanTongLuyenHuAttackerEntity> {

	/**
	 * Filled once in the static block and only read afterwards. The same map instance is shared by
	 * every layer of this class.
	 */
	private static final Map<Integer, ResourceLocation> LAYER_TEXTURES = new HashMap<>();

	static {
		// Layer 0: Không cần texture bổ sung
		LAYER_TEXTURES.put(1, new ResourceLocation("waifu_of_god", "textures/entities/bach_van_tong_luyen_hu_glow.png")); // Texture lớp 1
	}

	// =========================== CONSTRUCTOR ===========================
	public BachVanTongLuyenHuAttackerLayer(GeoRenderer<BachVanTongLuyenHuAttackerEntity> entityRenderer) {
		super(entityRenderer);
	}

	// =========================== RENDER ===========================
	@Override
	public void render(PoseStack poseStack, BachVanTongLuyenHuAttackerEntity animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource,
					   VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {

		// Lấy giá trị của data
		int layerValue = animatable.m_20088_().m_135370_(BachVanTongLuyenHuAttackerEntity.DATA_skin);

		// Chọn texture dựa trên giá trị của layerValue
		ResourceLocation selectedLayer;
		// Example: DATA_skin 1 gives bach_van_tong_luyen_hu_glow.png, while 0, 2 or any other
		// value gives air-64x128.png.
		selectedLayer = LAYER_TEXTURES.getOrDefault(layerValue, new ResourceLocation("waifu_of_god", "textures/entities/air-64x128.png"));


		// Render layer với RenderType.eyes() để làm cho texture sáng
		RenderType glowRenderType = RenderType.m_110488_(selectedLayer);
		// The buffer is fetched from bufferSource for glowRenderType rather than reusing the
		// buffer argument, so the redrawn vertices are bound to the selected texture. The overlay
		// is forced to f_118083_, and the colour 1, 1, 1, 1 keeps the texture as is.
		this.getRenderer().reRender(this.getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glowRenderType, bufferSource.m_6299_(glowRenderType), partialTick, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
	}
}
