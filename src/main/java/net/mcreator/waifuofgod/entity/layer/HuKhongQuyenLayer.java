/*
 * Adds animated texture passes over a HuKhongQuyenEntity, with the set of passes picked by the
 * integer the entity holds under DATA_pitch. With 0 it draws a base texture and then two glow
 * textures whose u coordinate scrolls over time; the first glow is scaled up by 1.015. With 1 it
 * draws two copies of one texture, scrolling diagonally at different speeds. Scrolling comes from
 * offsetUV, which wraps the buffer for a pass and shifts every texture coordinate by one amount
 * computed per frame from the entity's tick time.
 */
package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.HuKhongQuyenEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class HuKhongQuyenLayer extends GeoRenderLayer<HuKhongQuyenEntity> {

    // --- Hằng số riêng cho Accessor ---
    private static final EntityDataAccessor<Integer> DATA_PITCH_ACCESSOR = HuKhongQuyenEntity.DATA_pitch;
    // -----------------------------------------------------

    private static final String BASE_PATH = "waifu_of_god:textures/entities/";

    // --- CÁC ĐƯỜNG DẪN TEXTURE ---
    private static final ResourceLocation LAYER_ZERO_BASE =
            new ResourceLocation(BASE_PATH + "hu_khong_quyen.png");
    private static final ResourceLocation EMISSIVE_TEXTURE =
            new ResourceLocation(BASE_PATH + "hu_khong_quyen_glow_1.png");
    private static final ResourceLocation EYES_TEXTURE =
            new ResourceLocation(BASE_PATH + "hu_khong_quyen_glow_2.png");
    private static final ResourceLocation SKIN_TEXTURE_1 =
            new ResourceLocation(BASE_PATH + "hu_khong_nguc_2.png");
    private static final ResourceLocation SKIN_TEXTURE_2 =
            new ResourceLocation(BASE_PATH + "hu_khong_nguc_2.png");
    // ----------------------------

    private static final float UV_TILE_WIDTH = 0.85f;

    // --- TỐC ĐỘ CUỘN UV ---
    private static final float EMISSIVE_SPEED = 0.02f;
    /**
     * Eyes scroll 1.5 times as fast as the emissive layer (0.03 against 0.02 per tick), and both
     * wrap at UV_TILE_WIDTH rather than at 1.
     */
    private static final float EYES_SPEED = 0.03f;
    // ------------------------------

    public HuKhongQuyenLayer(GeoRenderer<HuKhongQuyenEntity> entityRenderer) {
        super(entityRenderer);
    }

    @Override
    public void render(PoseStack poseStack, HuKhongQuyenEntity animatable,
                      BakedGeoModel bakedModel,
                      RenderType renderType,
                      MultiBufferSource bufferSource,
                      VertexConsumer buffer,
                      float partialTick,
                      int packedLight,
                      int packedOverlay) {

        // --- KHU VỰC HÌNH 1 (DATA_pitch == 0): Nhiều lớp chồng nhau ---

        // Truy cập Accessor riêng của Layer
        int pitchState = animatable.m_20088_().m_135370_(DATA_PITCH_ACCESSOR);
        // partialTick is added so the offsets advance smoothly between ticks instead of stepping
        // once per tick.
        float time = animatable.m_9236_().m_46467_() + partialTick;

        // Only 0 and 1 are handled. Any other DATA_pitch value means this layer draws nothing.
        if (pitchState == 0) {

            // --- BƯỚC 1: RENDER LAYER 0 (Skin nền - ánh sáng môi trường) ---
            poseStack.m_85836_();
            // The base pass uses the bakedModel passed in rather than getDefaultBakedModel, keeps
            // the entity's own packedLight, and applies no UV shift.
            RenderType layerZeroType = RenderType.m_110473_(LAYER_ZERO_BASE);
            getRenderer().reRender(
                    bakedModel,
                    poseStack,
                    bufferSource,
                    animatable,
                    layerZeroType,
                    bufferSource.m_6299_(layerZeroType),
                    partialTick,
                    packedLight,
                    OverlayTexture.f_118083_,
                    1f, 1f, 1f, 1f);
            poseStack.m_85849_();


            // --- BƯỚC 2: RENDER EYES LAYER (PHẢN XẠ - LIGHT_15 - SCROLLING X) ---
            poseStack.m_85836_();
            // Draws the eyes shell 1.5% larger than the model. The matching pose-stack call after
            // reRender restores the pose, so the next pass is unscaled.
            poseStack.m_85841_(1.015f, 1.015f, 1.015f);

            // The offset is in texture units and wraps into [0, 0.85) for non-negative time. For
            // example, time 100 gives 3.0 % 0.85 = 0.45, and time 120 gives 3.6 % 0.85 = 0.2.
            float eyesOffset = (time * EYES_SPEED) % UV_TILE_WIDTH;

            RenderType eyesType = RenderType.m_110488_(EYES_TEXTURE);
            // Only u is shifted (the v offset is 0), so this texture slides horizontally.
            VertexConsumer eyesWrapped = offsetUV(
                    bufferSource.m_6299_(eyesType),
                    eyesOffset,
                    0f);

            // 15728880 replaces packedLight here, so this pass is lit at one fixed level wherever
            // the entity stands.
            getRenderer().reRender(
                    bakedModel,
                    poseStack,
                    bufferSource,
                    animatable,
                    eyesType,
                    eyesWrapped,
                    partialTick,
                    15728880, // PHẢN XẠ MẠNH NHẤT
                    OverlayTexture.f_118083_,
                    1f, 1f, 1f, 1f);
            poseStack.m_85849_();


            // --- BƯỚC 3: RENDER EMISSIVE LAYER (MẠCH MÁU - LIGHT_15 - SCROLLING X) ---
            poseStack.m_85836_();

            // Wraps at the same 0.85 width but moves more slowly. Time 100 gives 2.0 % 0.85 = 0.3.
            float emissiveOffset = (time * EMISSIVE_SPEED) % UV_TILE_WIDTH;

            // Unlike the eyes pass, this one uses m_110473_ and is not scaled, so it lies on the
            // model at its normal size.
            RenderType emissiveType = RenderType.m_110473_(EMISSIVE_TEXTURE);
            VertexConsumer emissiveWrapped = offsetUV(
                    bufferSource.m_6299_(emissiveType),
                    emissiveOffset,
                    0f);

            getRenderer().reRender(
                    bakedModel,
                    poseStack,
                    bufferSource,
                    animatable,
                    emissiveType,
                    emissiveWrapped,
                    partialTick,
                    15728880, // AMBIENT TỐI CAO
                    OverlayTexture.f_118083_,
                    1f, 1f, 1f, 1f);
            poseStack.m_85849_();
        }

        // --- KHU VỰC HÌNH 2 (DATA_pitch == 1): Hiệu ứng lát đá vô định ---
        else if (pitchState == 1) {
            // These offsets wrap at 1.0. offset (0.025 per tick) drives layer 2 and offset2 (0.05
            // per tick) drives layer 1. For example, time 30 gives offset 0.75 and offset2 0.5.
            float offset = (time * 0.025f) % 1.0f;
            float offset2 = (time * 0.05f) % 1.0f;

            // BƯỚC 1: Hiệu ứng layer 1 (phát sáng, ánh sáng tối đa)
            poseStack.m_85836_();
            poseStack.m_85841_(1.015f, 1.015f, 1.015f);
            RenderType layer1 = RenderType.m_110488_(SKIN_TEXTURE_1);
            // Layer 1 gets offset2 on both u and v, so it slides diagonally. It is lit with
            // 15728880 rather than packedLight.
            getRenderer().reRender(
                    bakedModel,
                    poseStack, bufferSource, animatable, layer1, offsetUV(bufferSource.m_6299_(layer1), offset2, offset2),
                    partialTick, 15728880, OverlayTexture.f_118083_,
                    1f, 1f, 1f, 1f);
            poseStack.m_85849_();

            // BƯỚC 2: Hiệu ứng layer 2 (trong suốt)
            poseStack.m_85836_();
            RenderType layer2 = RenderType.m_110473_(SKIN_TEXTURE_2);
            // Layer 2 multiplies offset by 1.3, so its shift climbs from 0 to just under 1.3
            // before jumping back. This pass keeps the entity's packedLight.
            getRenderer().reRender(
                    bakedModel,
                    poseStack, bufferSource, animatable, layer2, offsetUV(bufferSource.m_6299_(layer2), offset * 1.3f, offset * 1.3f),
                    partialTick, packedLight, OverlayTexture.f_118083_,
                    1f, 1f, 1f, 1f);
            poseStack.m_85849_();
        }
    }

    // --- Tạo VertexConsumer dịch UV ---
    private VertexConsumer offsetUV(VertexConsumer original, float uOffset, float vOffset) {
        // Returns a wrapper that forwards each call to original unchanged, except the method
        // taking float u and v, which adds uOffset and vOffset. Methods that return a
        // VertexConsumer return the wrapper itself, so chained calls keep passing through it and
        // every vertex in the pass gets the same shift.
        return new VertexConsumer() {
            @Override
            public VertexConsumer m_5483_(double x, double y, double z) {
                original.m_5483_(x, y, z);
                return this;
            }

            @Override
            public VertexConsumer m_6122_(int r, int g, int b, int a) {
                original.m_6122_(r, g, b, a);
                return this;
            }

            @Override
            public VertexConsumer m_7421_(float u, float v) {
                // Offsets are added without wrapping, so a u of 0.9 with an offset of 0.45 is
                // written as 1.35.
                original.m_7421_(u + uOffset, v + vOffset);
                return this;
            }

            @Override
            public VertexConsumer m_7122_(int u, int v) {
                original.m_7122_(u, v);
                return this;
            }

            @Override
            public VertexConsumer m_7120_(int u, int v) {
                original.m_7120_(u, v);
                return this;
            }

            @Override
            public VertexConsumer m_5601_(float x, float y, float z) {
                original.m_5601_(x, y, z);
                return this;
            }

            @Override
            public void m_5752_() {
                original.m_5752_();
            }

            @Override
            public void m_7404_(int r, int g, int b, int a) {
                original.m_7404_(r, g, b, a);
            }

            @Override
            public void m_141991_() {
                original.m_141991_();
            }
        };
    }
}
