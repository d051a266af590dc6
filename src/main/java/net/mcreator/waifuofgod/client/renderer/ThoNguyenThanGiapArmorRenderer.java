/*
 * Draws a GeckoLib armor piece whose model is ThoNguyenThanGiapModel and adds DualGlowLayer on top
 * of it. For every armor render, the layer draws the same default model twice more: once with a
 * texture taken from GLOW_TEXTURES and once with one taken from EYES_TEXTURES. A wall-clock index
 * picks the entry from both arrays. Both extra passes use a fixed packed light and overlay instead
 * of the values the armor itself receives.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.item.ThoNguyenThanGiapItem;
import net.mcreator.waifuofgod.item.model.ThoNguyenThanGiapModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class ThoNguyenThanGiapArmorRenderer extends GeoArmorRenderer<ThoNguyenThanGiapItem> {

    /**
     * Indexed by glowIndex, which reaches 2, so this array needs at least three entries. All three
     * entries point to the same texture path.
     */
    private static final ResourceLocation[] GLOW_TEXTURES = {
            new ResourceLocation("waifu_of_god", "textures/item/tho_nguyen_than_giap_glow.png"),
            new ResourceLocation("waifu_of_god", "textures/item/tho_nguyen_than_giap_glow.png"),
            new ResourceLocation("waifu_of_god", "textures/item/tho_nguyen_than_giap_glow.png")
    };
    /**
     * Uses the same index as GLOW_TEXTURES, so it needs the same length. Its three entries also
     * share one path, the glow_1 texture.
     */
    private static final ResourceLocation[] EYES_TEXTURES = {
            new ResourceLocation("waifu_of_god", "textures/item/tho_nguyen_than_giap_glow_1.png"),
            new ResourceLocation("waifu_of_god", "textures/item/tho_nguyen_than_giap_glow_1.png"),
            new ResourceLocation("waifu_of_god", "textures/item/tho_nguyen_than_giap_glow_1.png")
    };

    public ThoNguyenThanGiapArmorRenderer() {
        super(new ThoNguyenThanGiapModel());
        // The layer is registered once in the constructor, so it runs on every armor render after
        // the base model is drawn.
        addRenderLayer(new DualGlowLayer(this));
    }

    /**
     * Holds no state of its own; it reaches the outer renderer through getRenderer() and
     * re-renders its model with other render types.
     */
    private static class DualGlowLayer extends GeoRenderLayer<ThoNguyenThanGiapItem> {

        public DualGlowLayer(GeoRenderer<ThoNguyenThanGiapItem> renderer) {
            super(renderer);
        }

        /**
         * Runs two passes in a fixed order, glow and then eyes, and each pass takes its own buffer
         * from bufferSource.
         */
        @Override
        public void render(PoseStack poseStack, ThoNguyenThanGiapItem animatable, BakedGeoModel bakedModel,
                           RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer,
                           float partialTick, int packedLight, int packedOverlay) {

            // Chọn bộ texture phát sáng theo thời gian (200ms mỗi texture, vòng lặp 3 frame)
            int glowIndex = (int) ((System.currentTimeMillis() % 600) / 200);
            // For example, at 1450 ms the modulo gives 250, and 250 / 200 gives index 1. The
            // modulo keeps the index in the range 0 to 2.
            ResourceLocation glowTexture = GLOW_TEXTURES[glowIndex]; // Chỉ lấy từ GLOW_TEXTURES

            // Texture thứ hai: Tho_Nguyen_Than_Giap_glow_1.png
            ResourceLocation eyesTexture = EYES_TEXTURES[glowIndex];

            // Lấy RenderType cho Tho_Nguyen_Than_Giap_glow.png
            RenderType glowRenderType = RenderType.m_110473_(glowTexture);
            // The buffer is fetched for this render type rather than using the incoming buffer,
            // which belongs to the base armor's render type.
            VertexConsumer glowBuffer = bufferSource.m_6299_(glowRenderType);
            // Uses getDefaultBakedModel instead of the bakedModel argument. It passes a constant
            // light value rather than packedLight, a fixed overlay rather than packedOverlay, and
            // RGBA multipliers of 1.
            getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glowRenderType, glowBuffer, partialTick, 15728880, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);

            // Lấy RenderType cho Tho_Nguyen_Than_Giap_glow_1.png (fullbright)
            RenderType eyesRenderType = RenderType.m_110488_(eyesTexture);
            // Needs its own buffer for the same reason as the glow pass, because the render type
            // differs.
            VertexConsumer eyesBuffer = bufferSource.m_6299_(eyesRenderType);
            // Identical call to the glow pass except for the render type and buffer. The same
            // constant light means this pass ignores world lighting too.
            getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, eyesRenderType, eyesBuffer, partialTick, 15728880, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
        }
    }
}
