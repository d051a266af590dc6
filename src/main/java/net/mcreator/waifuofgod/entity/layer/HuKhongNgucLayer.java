package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.entity.HuKhongNgucEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/**
 * Draws two extra passes of the model over the entity. Each pass shifts its texture UVs by an
 * amount that grows with world time, so the texture scrolls.
 */
public class HuKhongNgucLayer extends GeoRenderLayer<HuKhongNgucEntity> {

    private static final String BASE_PATH = "waifu_of_god:textures/entities/";

    // Đường dẫn texture cho layer 1 (lớp chính)
    private static final ResourceLocation SKIN_TEXTURE_1 =
            new ResourceLocation(BASE_PATH + "hu_khong_nguc_2.png");

    // Đường dẫn texture cho layer 2 (lớp phụ)
    private static final ResourceLocation SKIN_TEXTURE_2 =
            new ResourceLocation(BASE_PATH + "hu_khong_nguc_2.png");

    public HuKhongNgucLayer(GeoRenderer<HuKhongNgucEntity> entityRenderer) {
        super(entityRenderer);
    }

    // --- Tạo VertexConsumer dịch UV (có offset) ---
    private VertexConsumer offsetUV(VertexConsumer original, float uOffset, float vOffset) {
        // Only m_7421_ changes its input, adding uOffset to u and vOffset to v. Every other call
        // goes to original unchanged. A new wrapper is made per call, with offsets fixed at
        // creation.
        return new VertexConsumer() {
            @Override
            public VertexConsumer m_5483_(double x, double y, double z) {
                original.m_5483_(x, y, z);
                // Returning the wrapper instead of original's result keeps chained calls inside
                // it. If original were returned, a later m_7421_ in the same chain would skip the
                // offset.
                return this;
            }

            @Override
            public VertexConsumer m_6122_(int r, int g, int b, int a) {
                original.m_6122_(r, g, b, a);
                return this;
            }

            @Override
            public VertexConsumer m_7421_(float u, float v) {
                // Apply offset cho UV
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

    @Override
    public void render(PoseStack poseStack, HuKhongNgucEntity animatable,
                      BakedGeoModel bakedModel,
                      RenderType renderType,
                      MultiBufferSource bufferSource,
                      VertexConsumer buffer,
                      float partialTick,
                      int packedLight,
                      int packedOverlay) {

        // Tính toán offset dựa trên tick game (thời gian)
        float time = animatable.m_9236_().m_46467_() + partialTick;

        // --- Layer 1: Chuyển động vừa phải ---
        // Tốc độ: 0.05f, biên độ: 1.0f (Lặp lại 1 lần)
        float offset = (time * 0.05f) % 1.0f;

        // --- Layer 2: Chuyển động chậm ---
        // Tốc độ chậm: 0.025f, biên độ: 1.0f (Lặp lại 1 lần)
        float offset2 = (time * 0.025f) % 1.0f;

        // --- Hiệu ứng layer 1 (khung trước, bao quanh) ---
        poseStack.m_85836_();
        // The 1.015 scale makes this pass slightly larger than the base model. It lasts only until
        // the pop, so it does not reach layer 2 or later rendering.
        poseStack.m_85841_(1.015f, 1.015f, 1.015f);
        RenderType layer1 = RenderType.m_110488_(SKIN_TEXTURE_1);
        // U and V get the same offset, so the scroll runs diagonally. At time 30, offset is 1.5 %
        // 1.0 = 0.5 and offset2 is 0.75.
        VertexConsumer wrapped1 = offsetUV(bufferSource.m_6299_(layer1), offset, offset);
        getRenderer().reRender(
                getDefaultBakedModel(animatable),
                poseStack, bufferSource, animatable, layer1, wrapped1,
                partialTick,
                packedLight,
                OverlayTexture.f_118083_, // Giữ nguyên lớp màu (mặc định)
                1f, 1f, 1f, 1f); // Giữ nguyên độ sáng (1f)
        poseStack.m_85849_();

        // --- Hiệu ứng layer 2 (khung sau bao quanh) ---
        poseStack.m_85836_();
        // A scale of 1 leaves the pose unchanged, so this pass is drawn at the model's own size.
        poseStack.m_85841_(1f, 1f, 1f);
        RenderType layer2 = RenderType.m_110473_(SKIN_TEXTURE_2);
        // offset2 grows at half the rate of offset. It completes a 0-to-1 cycle every 40 ticks,
        // against 20 for layer 1.
        VertexConsumer wrapped2 = offsetUV(bufferSource.m_6299_(layer2), offset2*1, offset2*1);

        getRenderer().reRender(
                getDefaultBakedModel(animatable),
                poseStack, bufferSource, animatable, layer2, wrapped2,
                partialTick,
                packedLight,
                OverlayTexture.f_118083_, // Giữ nguyên lớp màu (mặc định)
                1f, 1f, 1f, 1f); // Giữ nguyên độ sáng (1f)
        poseStack.m_85849_();
    }
}
