/*
 * Renders the ThanDeArmorItem armor through GeckoLib and adds one layer that redraws the same
 * baked model with a glow texture. The glow texture cycles through three frames on the system
 * clock. The animation therefore runs at a fixed speed independent of game ticks or partial ticks,
 * and every piece rendered at the same moment shows the same frame.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.item.ThanDeArmorItem;
import net.mcreator.waifuofgod.item.model.ThanDeArmorModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class ThanDeArmorArmorRenderer extends GeoArmorRenderer<ThanDeArmorItem> {
    private static final ResourceLocation GLOW_TEXTURE_1 = new ResourceLocation("waifu_of_god",
            "textures/item/than_de_giap_male_glow_1.png");
    private static final ResourceLocation GLOW_TEXTURE_2 = new ResourceLocation("waifu_of_god",
            "textures/item/than_de_giap_male_glow_2.png");
    private static final ResourceLocation GLOW_TEXTURE_3 = new ResourceLocation("waifu_of_god",
            "textures/item/than_de_giap_male_glow_3.png");
    private long startTime = System.currentTimeMillis();

    public ThanDeArmorArmorRenderer() {
        super(new ThanDeArmorModel());
        this.addRenderLayer(new GlowLayer(this));
    }

    private static class GlowLayer extends GeoRenderLayer<ThanDeArmorItem> {
        public GlowLayer(GeoRenderer<ThanDeArmorItem> entityRenderer) {
            super(entityRenderer);
        }

        @Override
        public void render(PoseStack poseStack, ThanDeArmorItem animatable, BakedGeoModel bakedModel,
                RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick,
                int packedLight, int packedOverlay) {

            long timeMillis = System.currentTimeMillis();
            // A 600 ms cycle split into three 200 ms steps; for example, a clock value of 1450
            // gives 1450 % 600 = 250, which lands in the 200 to 399 band and selects the second
            // texture.
            long phase = timeMillis % 600;
            ResourceLocation glowTexture;
            if (phase < 200) {
                glowTexture = GLOW_TEXTURE_1;
            } else if (phase < 400) {
                glowTexture = GLOW_TEXTURE_2;
            } else {
                glowTexture = GLOW_TEXTURE_3;
            }
            RenderType glowRenderType = RenderType.m_110473_(glowTexture);
            VertexConsumer glowBuffer = bufferSource.m_6299_(glowRenderType);
            // Re-renders the default baked model with the glow render type at maximum packed light
            // (15728880) and a white, opaque colour, so the texture glows regardless of
            // surrounding light; the incoming buffer and packed light are not used.
            this.getRenderer().reRender(
                    this.getDefaultBakedModel(animatable),
                    poseStack,
                    bufferSource,
                    animatable,
                    glowRenderType,
                    glowBuffer,
                    partialTick,
                    15728880,
                    OverlayTexture.f_118083_,
                    1,
                    1,
                    1,
                    1);
        }
    }
}
