/*
 * Renders a GeckoLib armor piece and draws two extra fixed-light passes over it from separate glow
 * textures. The constructor attaches DualGlowLayer. Its render re-renders the default baked model
 * twice, and each pass gets its own render type and a buffer fetched from the shared bufferSource.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.item.KhongVuGiapItem;
import net.mcreator.waifuofgod.item.model.KhongVuGiapModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class KhongVuGiapArmorRenderer extends GeoArmorRenderer<KhongVuGiapItem> {

    /**
     * Both textures sit in the waifu_of_god namespace and are created once, then shared by every
     * renderer instance.
     */
    private static final ResourceLocation GLOW_TEXTURES = new ResourceLocation("waifu_of_god", "textures/item/khong_vu_giap_glow.png");
    private static final ResourceLocation GLOW_2_TEXTURES = new ResourceLocation("waifu_of_god", "textures/item/khong_vu_giap_glow_2.png");

    public KhongVuGiapArmorRenderer() {
        super(new KhongVuGiapModel());
        addRenderLayer(new DualGlowLayer(this));
    }

    private static class DualGlowLayer extends GeoRenderLayer<KhongVuGiapItem> {
        public DualGlowLayer(GeoRenderer<KhongVuGiapItem> renderer) {
            super(renderer);
        }

        /**
         * The renderType, buffer, bakedModel, packedLight and packedOverlay handed in are not
         * used; each pass builds its own.
         */
        @Override
        public void render(PoseStack poseStack, KhongVuGiapItem animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
            ResourceLocation glowTexture = GLOW_TEXTURES;
            ResourceLocation glow2Texture = GLOW_2_TEXTURES;

            // First glow render
            RenderType glowRenderType = RenderType.m_110473_(glowTexture);
            // The buffer is looked up by this pass's render type, so vertices go to the consumer
            // for this texture rather than to the layer's incoming buffer.
            VertexConsumer glowBuffer = bufferSource.m_6299_(glowRenderType);
            // A fixed light of 15728880 and opaque white color are used whatever the wearer's
            // surroundings, so this pass looks the same in dark and bright places.
            getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glowRenderType, glowBuffer, partialTick, 15728880, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);

            // Second glow render
            RenderType glow2RenderType = RenderType.m_110488_(glow2Texture);
            VertexConsumer glow2Buffer = bufferSource.m_6299_(glow2RenderType);
            getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glow2RenderType, glow2Buffer, partialTick, 15728880, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
        }
    }
}
