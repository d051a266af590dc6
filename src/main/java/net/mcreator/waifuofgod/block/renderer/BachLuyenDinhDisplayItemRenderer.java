/*
 * Draws a GeckoLib item model in two passes: first the base model with the animatable's own
 * texture, then the same baked model again with a fixed glow texture. actuallyRender runs the
 * inherited pass and then renderGlowLayer, which sets up its own render type and vertex consumer
 * and calls the superclass pass a second time, so the glow is laid over the base geometry.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.display.BachLuyenDinhDisplayItem;
import net.mcreator.waifuofgod.block.model.BachLuyenDinhDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class BachLuyenDinhDisplayItemRenderer extends GeoItemRenderer<BachLuyenDinhDisplayItem> {

    /**
     * This is the same path as GLOW_TEXTURE_1 in BachLuyenDinhTileRenderer, but the item form
     * shows only this one frame. Because it is drawn on the same baked model, its UV layout has to
     * line up with the base texture.
     */
    private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("waifu_of_god", 
        "textures/block/trung_pham_dinh_glow_1.png");

    public BachLuyenDinhDisplayItemRenderer() {
        super(new BachLuyenDinhDisplayModel());
    }

    @Override
    public RenderType getRenderType(BachLuyenDinhDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture argument is ignored. The base pass always builds its type through m_110473_
        // from getTextureLocation, while the glow pass uses m_110458_.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    @Override
    public void actuallyRender(PoseStack matrixStack, BachLuyenDinhDisplayItem animatable, BakedGeoModel model, RenderType type, MultiBufferSource buffer, VertexConsumer vertexBuilder, boolean isRenderer, float partialTicks, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Render base model
        super.actuallyRender(matrixStack, animatable, model, type, buffer, vertexBuilder, isRenderer, partialTicks, packedLight, packedOverlay, red, green, blue, alpha);
        
        // Render glow layer
        renderGlowLayer(matrixStack, animatable, model, buffer, packedOverlay);
    }

    private void renderGlowLayer(PoseStack matrixStack, BachLuyenDinhDisplayItem animatable, BakedGeoModel model, MultiBufferSource buffer, int packedOverlay) {
        matrixStack.m_85836_();
        
        // Glow texture follows the same scale as the base model (no additional scale)
        matrixStack.m_85841_(1.0f, 1.0f, 1.0f);
        
        RenderType glowRenderType = RenderType.m_110458_(GLOW_TEXTURE);
        VertexConsumer glowBuffer = buffer.m_6299_(glowRenderType);
        
        // This calls super.actuallyRender and not the override, which would call renderGlowLayer
        // again without end. The fixed 0xF000F0 light and the 1.0 tint replace the incoming
        // packedLight and colours, so the glow does not vary with its surroundings.
        super.actuallyRender(matrixStack, animatable, model, glowRenderType, buffer, glowBuffer, false, 0, 0xF000F0, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
        
        matrixStack.m_85849_();
    }
}
