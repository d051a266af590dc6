/*
 * Draws one glow texture pass over a KhongSonAnProjectileEntity, choosing between two textures by
 * the integer the entity holds under DATA_type_attack. Values 0, 1 and 2 map to glow_1, and 3 maps
 * to glow_2. Any other value also falls back to glow_1, so only 3 changes the look. The pass draws
 * the default baked model again through the parent renderer with the entity's light.
 */
package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.waifuofgod.entity.KhongSonAnProjectileEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class KhongSonAnProjectileLayer extends GeoRenderLayer<KhongSonAnProjectileEntity> {

    // Map để lưu trữ đường dẫn linh kiện dựa trên ID (0 đến 3)
    private static final Map<Integer, ResourceLocation> LAYER_TEXTURES = new HashMap<>();

    // Khởi tạo Map với đường dẫn chính xác
    static {
        // type_attack = 0, 1, 2 -> glow_1
        LAYER_TEXTURES.put(0, new ResourceLocation("waifu_of_god", "textures/entities/khong_son_an_glow_1.png"));
        // Three keys share one texture path, but each put builds its own ResourceLocation, so
        // changing one key's file leaves the others as they are.
        LAYER_TEXTURES.put(1, new ResourceLocation("waifu_of_god", "textures/entities/khong_son_an_glow_1.png"));
        LAYER_TEXTURES.put(2, new ResourceLocation("waifu_of_god", "textures/entities/khong_son_an_glow_1.png"));

        // type_attack = 3 -> glow_2
        LAYER_TEXTURES.put(3, new ResourceLocation("waifu_of_god", "textures/entities/khong_son_an_glow_2.png"));
    }

    public KhongSonAnProjectileLayer(GeoRenderer<KhongSonAnProjectileEntity> entityRenderer) {
        super(entityRenderer);
    }

    /**
     * Runs every frame. The fallback ResourceLocation is built on each call, even for keys 0 to 3,
     * because the getOrDefault argument is evaluated before the lookup.
     */
    @Override
    public void render(PoseStack poseStack, KhongSonAnProjectileEntity animatable,
                       BakedGeoModel bakedModel,
                       RenderType renderType,
                       MultiBufferSource bufferSource,
                       VertexConsumer buffer,
                       float partialTick,
                       int packedLight,
                       int packedOverlay) {

        // 1. Lấy dữ liệu type_attack từ Entity
        int layerValue = animatable.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_type_attack);

        // 2. Lấy ResourceLocation dựa trên layerValue (0, 1, 2, 3, ...), fallback về layer 0
        ResourceLocation selectedLayer = LAYER_TEXTURES.getOrDefault(layerValue,
                                                                     new ResourceLocation("waifu_of_god", "textures/entities/khong_son_an_glow_1.png"));

        // 3. Thực hiện vẽ đè (Re-render)
        // Sử dụng RenderType eyes để texture phát sáng được render đúng
        RenderType glowRenderType = RenderType.m_110488_(selectedLayer);

        // Writes into a buffer fetched for glowRenderType rather than the incoming buffer.
        // OverlayTexture.f_118083_ replaces packedOverlay, and the colour is full white at full
        // alpha.
        getRenderer().reRender(
                getDefaultBakedModel(animatable),
                poseStack,
                bufferSource,
                animatable,
                glowRenderType,
                bufferSource.m_6299_(glowRenderType),
                partialTick,
                packedLight,
                OverlayTexture.f_118083_,
                1f, 1f, 1f, 1f
        );
    }
}
