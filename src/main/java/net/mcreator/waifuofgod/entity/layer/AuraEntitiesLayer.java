/*
 * Adds a glow pass to AuraEntitiesEntity that picks one of two aura textures by the entity's
 * DATA_tex index. render looks the index up in the static map and turns the result into an
 * m_110488_ render type. It then has the parent renderer draw the entity's default model a second
 * time with that type, so the aura sits over the base model drawn by the renderer.
 */
package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.waifuofgod.entity.AuraEntitiesEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class AuraEntitiesLayer extends GeoRenderLayer<AuraEntitiesEntity> {

	// Map chứa các texture cho các layer
	private static final Map<Integer, ResourceLocation> LAYER_TEXTURES = new HashMap<>();

	// Khởi tạo các texture cho các giá trị textureIndex
	static {
		// Only keys 1 and 2 exist, so a DATA_tex of 0, 3 or anything else draws air-64x128.png
		// rather than an aura texture.
		LAYER_TEXTURES.put(1, new ResourceLocation("waifu_of_god", "textures/entities/aura_tim.png"));
		LAYER_TEXTURES.put(2, new ResourceLocation("waifu_of_god", "textures/entities/aura_lam.png"));
	}

	// =========================== CONSTRUCTOR ===========================
	public AuraEntitiesLayer(GeoRenderer<AuraEntitiesEntity> entityRenderer) {
		super(entityRenderer);
	}

	// =========================== RENDER ===========================
	@Override
	public void render(PoseStack poseStack, AuraEntitiesEntity animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
		// Lấy giá trị của textureIndex
		int textureIndex = animatable.m_20088_().m_135370_(AuraEntitiesEntity.DATA_tex);

		// Chọn texture dựa trên giá trị của textureIndex
		ResourceLocation selectedLayer = LAYER_TEXTURES.getOrDefault(textureIndex, new ResourceLocation("waifu_of_god", "textures/entities/air-64x128.png"));

		// Render layer với RenderType.eyes() để làm cho texture sáng
		RenderType glowRenderType = RenderType.m_110488_(selectedLayer);
		// Worked case: DATA_tex 2 selects aura_lam.png, and the default model is redrawn into the
		// buffer for that render type with the incoming packedLight, the fixed overlay f_118083_
		// and an untinted, fully opaque colour of 1, 1, 1, 1.
		this.getRenderer().reRender(this.getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glowRenderType, bufferSource.m_6299_(glowRenderType), partialTick, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
	}
}
