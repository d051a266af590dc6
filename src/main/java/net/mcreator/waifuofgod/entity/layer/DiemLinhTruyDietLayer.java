/*
 * Gives DiemLinhTruyDietEntity a glowing overlay chosen from four textures by its DATA_tex index.
 * The static map links indices 0 to 3 to the textures. render looks up the index, builds an
 * m_110488_ render type and redraws the default model through the parent renderer. This layer
 * passes a fixed light value instead of the packedLight it receives.
 */
package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.waifuofgod.entity.DiemLinhTruyDietEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class DiemLinhTruyDietLayer extends GeoRenderLayer<DiemLinhTruyDietEntity> {
	// Map chứa các texture sáng cho các layer
	private static final Map<Integer, ResourceLocation> LAYER_TEXTURES = new HashMap<>();

	// Khởi tạo các texture sáng cho các giá trị textureIndex
	static {
		// File numbers run one above the index: DATA_tex 0 picks diem_linh_truy_diet_1.png and 3
		// picks diem_linh_truy_diet_4.png. An index of 4 or above, or a negative one, falls back
		// to air-64x128.png.
		LAYER_TEXTURES.put(0, new ResourceLocation("waifu_of_god", "textures/entities/diem_linh_truy_diet_1.png"));
		LAYER_TEXTURES.put(1, new ResourceLocation("waifu_of_god", "textures/entities/diem_linh_truy_diet_2.png"));
		LAYER_TEXTURES.put(2, new ResourceLocation("waifu_of_god", "textures/entities/diem_linh_truy_diet_3.png"));
		LAYER_TEXTURES.put(3, new ResourceLocation("waifu_of_god", "textures/entities/diem_linh_truy_diet_4.png"));
	}

	// =========================== CONSTRUCTOR ===========================
	public DiemLinhTruyDietLayer(GeoRenderer<DiemLinhTruyDietEntity> entityRenderer) {
		super(entityRenderer);
	}

	// =========================== RENDER ===========================
	@Override
	public void render(PoseStack poseStack, DiemLinhTruyDietEntity animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {

		// Lấy giá trị của textureIndex
		int textureIndex = animatable.m_20088_().m_135370_(DiemLinhTruyDietEntity.DATA_tex);

		// Chọn texture dựa trên giá trị của textureIndex
		ResourceLocation selectedLayer = LAYER_TEXTURES.getOrDefault(textureIndex, new ResourceLocation("waifu_of_god", "textures/entities/air-64x128.png"));

		// Render layer với RenderType.eyes() để làm cho texture sáng
		RenderType glowRenderType = RenderType.m_110488_(selectedLayer);
		// The constant 12583104 replaces the packedLight argument, so this pass looks the same
		// whatever light the entity stands in. The default model, the buffer fetched for
		// glowRenderType, overlay f_118083_ and colour 1, 1, 1, 1 match the other layers.
		this.getRenderer().reRender(this.getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glowRenderType, bufferSource.m_6299_(glowRenderType), partialTick, 12583104, OverlayTexture.f_118083_, 1, 1, 1, 1);
	}

}
