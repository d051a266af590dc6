/*
 * Renders LoiThanGiapItem armor with LoiThanGiapModel through GeckoLib's GeoArmorRenderer and adds
 * a layer that draws the same baked model a second time with a glow texture. The glow texture is
 * picked from the wall clock on a 600 ms cycle, so it keeps changing regardless of game ticks or
 * partialTick.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.item.LoiThanGiapItem;
import net.mcreator.waifuofgod.item.model.LoiThanGiapModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class LoiThanGiapArmorRenderer extends GeoArmorRenderer<LoiThanGiapItem> {
    /**
     * The three textures are the glow frames, shown in order 1, 2, 3 for 200 ms each.
     */
    private static final ResourceLocation GLOW_TEXTURE_1 = new ResourceLocation("waifu_of_god", "textures/item/loi_than_giap_glow_1.png");
    private static final ResourceLocation GLOW_TEXTURE_2 = new ResourceLocation("waifu_of_god", "textures/item/loi_than_giap_glow_2.png");
    private static final ResourceLocation GLOW_TEXTURE_3 = new ResourceLocation("waifu_of_god", "textures/item/loi_than_giap_glow_3.png");
    private long startTime = System.currentTimeMillis();

    public LoiThanGiapArmorRenderer() {
        super(new LoiThanGiapModel());
        // The layer keeps this renderer so it can call reRender on it.
        addRenderLayer(new GlowLayer(this));
    }

    private static class GlowLayer extends GeoRenderLayer<LoiThanGiapItem> {
        public GlowLayer(GeoRenderer<LoiThanGiapItem> renderer) {
            super(renderer);
        }

        @Override
        public void render(PoseStack poseStack, LoiThanGiapItem animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
            // Only the position within a 600 ms window matters: a clock ending in 1250 ms gives
            // 1250 % 600 = 50, which picks the first texture, and 450 picks the third.
            long elapsed = System.currentTimeMillis() % 600;
            ResourceLocation glowTexture;
            if (elapsed < 200) {
                glowTexture = GLOW_TEXTURE_1;
            } else if (elapsed < 400) {
                glowTexture = GLOW_TEXTURE_2;
            } else {
                glowTexture = GLOW_TEXTURE_3;
            }
            RenderType glowRenderType = RenderType.m_110473_(glowTexture);
            VertexConsumer glowBuffer = bufferSource.m_6299_(glowRenderType);
            // The fixed light value 15728880 replaces packedLight, so the glow does not follow the
            // light around the wearer; the overlay is the default and the colour factors of 1
            // leave the texture untinted.
            this.getRenderer().reRender(this.getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glowRenderType, glowBuffer, partialTick, 15728880, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
        }
    }
}
