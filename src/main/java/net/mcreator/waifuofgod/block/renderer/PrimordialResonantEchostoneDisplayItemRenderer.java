/*
 * Renders a GeckoLib display item and then a glow copy of it. actuallyRender forwards the caller's
 * values to the base class. renderGlowLayer then redraws the same baked model with GLOW_TEXTURE,
 * 1.01 factors on each axis, and fixed light and colour. The glow transforms are confined between
 * the m_85836_ and m_85849_ calls on the shared PoseStack.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.display.PrimordialResonantEchostoneDisplayItem;
import net.mcreator.waifuofgod.block.model.PrimordialResonantEchostoneDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class PrimordialResonantEchostoneDisplayItemRenderer extends GeoItemRenderer<PrimordialResonantEchostoneDisplayItem> {
    
    private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation(
            "waifu_of_god",
            "textures/block/am_ba_chan_kinh_2.png"
    );
    
    public PrimordialResonantEchostoneDisplayItemRenderer() {
        super(new PrimordialResonantEchostoneDisplayModel());
    }
    
    @Override
    public RenderType getRenderType(PrimordialResonantEchostoneDisplayItem animatable, ResourceLocation texture,
            MultiBufferSource bufferSource, float partialTick) {
        // Builds the main-pass type from the animatable's own texture; the texture parameter is
        // not read.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
    
    @Override
    public void actuallyRender(PoseStack matrixStack, PrimordialResonantEchostoneDisplayItem animatable, BakedGeoModel model,
            RenderType type, MultiBufferSource buffer, VertexConsumer vertexBuilder, boolean isRenderer, float partialTicks,
            int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        
        // Must stay ahead of renderGlowLayer so that the glow is drawn after the normal model.
        super.actuallyRender(matrixStack, animatable, model, type, buffer, vertexBuilder,
                isRenderer, partialTicks, packedLight, packedOverlay, red, green, blue, alpha);
        
        renderGlowLayer(matrixStack, animatable, model, buffer, packedOverlay);
    }
    
    private void renderGlowLayer(PoseStack matrixStack, PrimordialResonantEchostoneDisplayItem animatable, BakedGeoModel model,
            MultiBufferSource buffer, int packedOverlay) {
        
        matrixStack.m_85836_();
        matrixStack.m_85841_(1.01f, 1.01f, 1.01f);
        
        RenderType glowRenderType = RenderType.m_110458_(GLOW_TEXTURE);
        // The glow consumer comes from the same buffer source as the main pass, but for the
        // RenderType made by m_110458_.
        VertexConsumer glowBuffer = buffer.m_6299_(glowRenderType);
        
        // super avoids re-entering this class's actuallyRender, which would call renderGlowLayer
        // again without end. 15728880 takes the place of packedLight.
        super.actuallyRender(matrixStack, animatable, model, glowRenderType, buffer, glowBuffer,
                false, 0f, 15728880, packedOverlay, 1f, 1f, 1f, 1.0f);
        
        matrixStack.m_85849_();
    }
}
