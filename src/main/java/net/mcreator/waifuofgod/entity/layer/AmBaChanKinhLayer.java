/*
 * Draws a second, glowing pass over an AmBaChanKinhEntity, choosing the texture each frame from
 * the entity's DATA_tex value. The static map is filled once when the class loads and links
 * indices 0 to 3 to the four shout_4 textures. render reads the index through m_20088_().m_135370_
 * and looks it up. It wraps the chosen texture in the render type from m_110488_ and asks the
 * owning renderer to draw the default model again with it.
 */
package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.waifuofgod.entity.AmBaChanKinhEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class AmBaChanKinhLayer extends GeoRenderLayer<AmBaChanKinhEntity> {

	// Map chứa các texture cho các layer
	private static final Map<Integer, ResourceLocation> LAYER_TEXTURES = new HashMap<>();

	// Khởi tạo các texture cho các giá trị textureIndex
	static {
		// Keys must match the values the entity stores in DATA_tex: an index of 4, a negative
		// index or any other unmapped value makes render fall back to air-64x128.png.
		LAYER_TEXTURES.put(0, new ResourceLocation("waifu_of_god", "textures/entities/shout_4_1.png"));
		LAYER_TEXTURES.put(1, new ResourceLocation("waifu_of_god", "textures/entities/shout_4_2.png"));
		LAYER_TEXTURES.put(2, new ResourceLocation("waifu_of_god", "textures/entities/shout_4_3.png"));
		LAYER_TEXTURES.put(3, new ResourceLocation("waifu_of_god", "textures/entities/shout_4_4.png"));
	}

	// =========================== CONSTRUCTOR ===========================
	public AmBaChanKinhLayer(GeoRenderer<AmBaChanKinhEntity> entityRenderer) {
		super(entityRenderer);
	}

	// =========================== RENDER ===========================
	@Override
	public void render(PoseStack poseStack, AmBaChanKinhEntity animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {

		// Lấy giá trị của textureIndex
		int textureIndex = animatable.m_20088_().m_135370_(AmBaChanKinhEntity.DATA_tex);

		// Chọn texture dựa trên giá trị của textureIndex
		ResourceLocation selectedLayer = LAYER_TEXTURES.getOrDefault(textureIndex, new ResourceLocation("waifu_of_god", "textures/entities/air-64x128.png"));

		// Render layer với RenderType.eyes() để làm cho texture sáng
		RenderType glowRenderType = RenderType.m_110488_(selectedLayer);
		// The model comes from getDefaultBakedModel, not the bakedModel argument, and its vertices
		// go into the buffer fetched for glowRenderType so they carry the chosen texture. The
		// overlay is fixed to OverlayTexture.f_118083_ instead of packedOverlay, and colour 1, 1,
		// 1, 1 leaves the texture untinted at full alpha.
		this.getRenderer().reRender(this.getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glowRenderType, bufferSource.m_6299_(glowRenderType), partialTick, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
	}
}
