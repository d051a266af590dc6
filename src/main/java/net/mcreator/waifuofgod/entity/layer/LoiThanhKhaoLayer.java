/*
 * Renders a glowing texture over LoiThanhKhaoEntity, with five textures picked by the entity's
 * DATA_tex index. The static map links indices 0 to 4 to loi_thanh_kiep_1 through
 * loi_thanh_kiep_5, the same paths LoiThanhKiepLayer uses. render resolves the index with a
 * fallback, builds an m_110488_ render type and asks the owning renderer to draw the default model
 * again.
 */
package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.waifuofgod.entity.LoiThanhKhaoEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class LoiThanhKhaoLayer extends GeoRenderLayer<LoiThanhKhaoEntity> {

    /**
     * Keyed by the DATA_tex index. Filled in the static block before any instance exists, then
     * only read by render.
     */
    private static final Map<Integer, ResourceLocation> LAYER_TEXTURES = new HashMap<>();

    static {
		// The texture suffix is always the index plus one: DATA_tex 2 picks loi_thanh_kiep_3.png
		// and DATA_tex 4 picks loi_thanh_kiep_5.png.
		LAYER_TEXTURES.put(0, new ResourceLocation("waifu_of_god", "textures/entities/loi_thanh_kiep_1.png")); // Texture lớp 0
		LAYER_TEXTURES.put(1, new ResourceLocation("waifu_of_god", "textures/entities/loi_thanh_kiep_2.png")); // Texture lớp 1
		LAYER_TEXTURES.put(2, new ResourceLocation("waifu_of_god", "textures/entities/loi_thanh_kiep_3.png")); // Texture lớp 2
		LAYER_TEXTURES.put(3, new ResourceLocation("waifu_of_god", "textures/entities/loi_thanh_kiep_4.png")); // Texture lớp 3
		LAYER_TEXTURES.put(4, new ResourceLocation("waifu_of_god", "textures/entities/loi_thanh_kiep_5.png")); // Texture lớp 4
    }

    // =========================== CONSTRUCTOR ===========================
    public LoiThanhKhaoLayer(GeoRenderer<LoiThanhKhaoEntity> entityRenderer) {
        super(entityRenderer);
    }

    // =========================== RENDER ===========================
    @Override
    public void render(PoseStack poseStack, LoiThanhKhaoEntity animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource,
                       VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
        // Lấy giá trị của data
        int textureIndex = animatable.m_20088_().m_135370_(LoiThanhKhaoEntity.DATA_tex);

        // Chọn texture dựa trên giá trị của textureIndex
        ResourceLocation selectedLayer;
        // Values outside 0 to 4, such as 5 or -1, are not keys, so getOrDefault returns
        // air-64x128.png.
        selectedLayer = LAYER_TEXTURES.getOrDefault(textureIndex, new ResourceLocation("waifu_of_god", "textures/entities/air-64x128.png"));


        // Render layer với RenderType.eyes() để làm cho texture sáng
        RenderType glowRenderType = RenderType.m_110488_(selectedLayer);
        // The vertices go to the buffer bufferSource gives for glowRenderType, not to the buffer
        // argument, so they use the selected texture. packedLight passes through unchanged, while
        // the overlay is fixed to f_118083_ and the colour 1, 1, 1, 1 applies no tint.
        this.getRenderer().reRender(this.getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glowRenderType, bufferSource.m_6299_(glowRenderType), partialTick, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
    }
}
