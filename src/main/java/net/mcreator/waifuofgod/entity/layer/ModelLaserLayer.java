/*
 * Draws a glowing pass over ModelLaserEntity using a texture chosen by its DATA_type_laser value.
 * The static map and render's fallback both name laser_1.png, so every type value currently ends
 * up drawing that texture. render builds an m_110488_ render type from it and redraws the default
 * model through the owning renderer.
 */
package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.waifuofgod.entity.ModelLaserEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class ModelLaserLayer extends GeoRenderLayer<ModelLaserEntity> {

    /**
     * Keyed by the DATA_type_laser value. Although the static block appears after the constructor,
     * it runs at class load, before any instance is built.
     */
    private static final Map<Integer, ResourceLocation> LAYER_TEXTURES = new HashMap<>();
    // =========================== CONSTRUCTOR ===========================
    public ModelLaserLayer(GeoRenderer<ModelLaserEntity> entityRenderer) {
        super(entityRenderer);
    }
    static {
        // Keys 1 and 2 both point at laser_1.png, so changing DATA_type_laser between them has no
        // visible effect here.
        LAYER_TEXTURES.put(1, new ResourceLocation("waifu_of_god", "textures/entities/laser_1.png"));
        LAYER_TEXTURES.put(2, new ResourceLocation("waifu_of_god", "textures/entities/laser_1.png"));
    }
    /**
     * Unlike most of the other layers, the fallback for an unmapped value such as 0 is
     * laser_1.png, not air-64x128.png. The model is redrawn into the buffer for the new render
     * type, with the caller's packedLight, overlay f_118083_ and colour 1, 1, 1, 1.
     */
    @Override
    public void render(PoseStack poseStack, ModelLaserEntity animatable, BakedGeoModel bakedModel, RenderType renderType,
                       MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {

// Lấy giá trị của type_laser
        int type_laserValue = animatable.m_20088_().m_135370_(ModelLaserEntity.DATA_type_laser);

// Chọn texture dựa trên giá trị của type_laserValue
        ResourceLocation selectedLayer = LAYER_TEXTURES.getOrDefault(type_laserValue,
                new ResourceLocation("waifu_of_god", "textures/entities/laser_1.png"));

// Tạo RenderType với texture được chọn
        RenderType glowRenderType = RenderType.m_110488_(selectedLayer);

// Render mô hình với RenderType mới
       this.getRenderer().reRender(this.getDefaultBakedModel(animatable), poseStack, bufferSource, animatable,
                glowRenderType, bufferSource.m_6299_(glowRenderType), partialTick, packedLight,
                OverlayTexture.f_118083_, 1, 1, 1, 1);
    }

}
