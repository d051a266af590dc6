/*
 * Renders a GeckoLib armor piece and layers two fixed-light texture passes on top. The constructor
 * registers DualGlowLayer. Its render draws the default baked model once with the _emissive image
 * through m_110473_, then again with the _glow image through m_110488_, each into its own buffer
 * from the shared bufferSource.
 */
package net.mcreator.waifuofgod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.item.LuanHoiThanGiapItem;
import net.mcreator.waifuofgod.item.model.LuanHoiThanGiapModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class LuanHoiThanGiapArmorRenderer extends GeoArmorRenderer<LuanHoiThanGiapItem> {

    /**
     * Despite its field name, this points at the _emissive image; the _glow image is held in
     * EYES_TEXTURES. Both are created once and shared by all instances.
     */
    private static final ResourceLocation GLOW_TEXTURES = new ResourceLocation("waifu_of_god", "textures/item/luan_hoi_than_giap_emissive.png");

    private static final ResourceLocation EYES_TEXTURES = new ResourceLocation("waifu_of_god", "textures/item/luan_hoi_than_giap_glow.png");

    public LuanHoiThanGiapArmorRenderer() {
        super(new LuanHoiThanGiapModel());

        addRenderLayer(new DualGlowLayer(this));
    }

    private static class DualGlowLayer extends GeoRenderLayer<LuanHoiThanGiapItem> {
        public DualGlowLayer(GeoRenderer<LuanHoiThanGiapItem> renderer) {
            super(renderer);
        }

        /**
         * The bakedModel, renderType, buffer, light and overlay arguments are not used; each pass
         * supplies its own.
         */
        @Override
        public void render(PoseStack poseStack, LuanHoiThanGiapItem animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
            ResourceLocation glowTexture = GLOW_TEXTURES;
            ResourceLocation eyesTexture = EYES_TEXTURES;

            // First glow render
            RenderType glowRenderType = RenderType.m_110473_(glowTexture);
            // The buffer is fetched by this pass's render type, so these vertices are kept apart
            // from the layer's incoming buffer.
            VertexConsumer glowBuffer = bufferSource.m_6299_(glowRenderType);
            // The constant light 15728880 and opaque white color make this pass look the same
            // whatever the wearer's lighting.
            getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, glowRenderType, glowBuffer, partialTick, 15728880, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);

            // Second glow render
            RenderType eyesRenderType = RenderType.m_110488_(eyesTexture);
            VertexConsumer eyesBuffer = bufferSource.m_6299_(eyesRenderType);
            getRenderer().reRender(getDefaultBakedModel(animatable), poseStack, bufferSource, animatable, eyesRenderType, eyesBuffer, partialTick, 15728880, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
        }
    }
}
