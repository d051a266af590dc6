/*
 * Adds a glow pass to PhatThienThuEntity whose texture comes from a "tex" number in the entity's
 * persistent data, not from a DATA_ field. render reads that value with m_128459_ and casts it to
 * int. It looks the result up among four textures, with a fallback, and redraws the default model
 * through the owning renderer using an m_110488_ render type.
 */
package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.waifuofgod.entity.PhatThienThuEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class PhatThienThuLayer extends GeoRenderLayer<PhatThienThuEntity> {
	// Map chứa các texture sáng cho các layer
	private static final Map<Integer, ResourceLocation> LAYER_TEXTURES = new HashMap<>();

	// Khởi tạo các texture sáng cho các giá trị tex
	static {

		// Keys start at 1, so a tex of 0 selects air-64x128.png. Values 1 to 4 select
		// phat_thien_thu_1 through phat_thien_thu_4.
		LAYER_TEXTURES.put(1, new ResourceLocation("waifu_of_god", "textures/entities/phat_thien_thu_1.png"));
		LAYER_TEXTURES.put(2, new ResourceLocation("waifu_of_god", "textures/entities/phat_thien_thu_2.png"));
		LAYER_TEXTURES.put(3, new ResourceLocation("waifu_of_god", "textures/entities/phat_thien_thu_3.png"));
		LAYER_TEXTURES.put(4, new ResourceLocation("waifu_of_god", "textures/entities/phat_thien_thu_4.png"));
	}
	public PhatThienThuLayer(GeoRenderer<PhatThienThuEntity> entityRenderer) {
		super(entityRenderer);
	}


	/**
	 * The double is cast to int, which truncates toward zero. A tex of 2.9 becomes 2 and draws
	 * phat_thien_thu_2.png, while -0.5 becomes 0 and 4.99 becomes 4.
	 */
	@Override
	public void render(PoseStack poseStack, PhatThienThuEntity animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {

		// Lấy giá trị của tex
		double t_tex = animatable.getPersistentData().m_128459_("tex");

		// Chọn texture dựa trên giá trị của tex
		ResourceLocation selectedLayer = LAYER_TEXTURES.getOrDefault((int) t_tex, new ResourceLocation("waifu_of_god", "textures/entities/air-64x128.png"));

		// Render layer với RenderType.eyes() để làm cho texture sáng
		RenderType glowRenderType = RenderType.m_110488_(selectedLayer);
		// The default model is drawn again into the buffer for glowRenderType with the caller's
		// packedLight, overlay f_118083_ and colour 1, 1, 1, 1. The bakedModel and buffer
		// arguments are left unused.
		this.getRenderer().reRender(this.getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glowRenderType, bufferSource.m_6299_(glowRenderType), partialTick, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
	}

}
