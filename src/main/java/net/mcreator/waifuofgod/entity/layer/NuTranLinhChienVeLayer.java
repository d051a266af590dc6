/*
 * Overlays one of two glow textures on NuTranLinhChienVeEntity, switching on the boolean
 * DATA_layer value. There is no map or fallback: the flag picks DEFAULT_LAYER when true and
 * ALT_LAYER when false. render wraps the chosen texture in an m_110488_ render type and has the
 * parent renderer draw the default model again with it.
 */
package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.NuTranLinhChienVeEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class NuTranLinhChienVeLayer extends GeoRenderLayer<NuTranLinhChienVeEntity> {
    // Đường dẫn đến texture
    private static final ResourceLocation DEFAULT_LAYER = new ResourceLocation("waifu_of_god", "textures/entities/tran_linh_chien_ve_glow.png");
    /**
     * Drawn whenever DATA_layer reads false.
     */
    private static final ResourceLocation ALT_LAYER = new ResourceLocation("waifu_of_god", "textures/entities/tran_linh_chien_ve_glow_eyes.png");
    // =========================== CONSTRUCTOR ===========================
    public NuTranLinhChienVeLayer(GeoRenderer<NuTranLinhChienVeEntity> entityRenderer) {
        super(entityRenderer);
    }
    /**
     * The boolean always takes one of two values, so a texture is chosen every frame without any
     * lookup that could miss. For example, true draws tran_linh_chien_ve_glow.png.
     */
    @Override
    public void render(PoseStack poseStack, NuTranLinhChienVeEntity animatable, BakedGeoModel bakedModel, RenderType renderType,
                       MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {

        // Lấy giá trị từ SynchedEntityData
        boolean isDefaultLayer = animatable.m_20088_().m_135370_(NuTranLinhChienVeEntity.DATA_layer);

        // Chọn texture dựa trên giá trị SynchedEntityData
        ResourceLocation selectedLayer = isDefaultLayer ? DEFAULT_LAYER : ALT_LAYER;

        // Render layer với RenderType.eyes() để làm cho texture sáng
        RenderType glowRenderType = RenderType.m_110488_(selectedLayer);
        // The buffer is taken from bufferSource for glowRenderType so the vertices are bound to
        // the chosen texture. The overlay is fixed to f_118083_ and the colour 1, 1, 1, 1 leaves
        // the texture untinted and opaque.
        this.getRenderer().reRender(this.getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glowRenderType,
                bufferSource.m_6299_(glowRenderType), partialTick, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
    }
}
