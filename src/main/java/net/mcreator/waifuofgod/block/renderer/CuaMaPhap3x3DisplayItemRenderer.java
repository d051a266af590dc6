/*
 * Renders the CuaMaPhap3x3 display item in two GeckoLib passes over the same baked model. The
 * first is the normal pass, using the model's texture and the caller's light and tint. The second
 * is a glow pass that redraws the model with a fixed glow texture at full brightness. The glow
 * pass runs inside a save and restore of the pose stack, so the stack is left as the base pass
 * found it.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.display.CuaMaPhap3x3DisplayItem;
import net.mcreator.waifuofgod.block.model.CuaMaPhap3x3DisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class CuaMaPhap3x3DisplayItemRenderer extends GeoItemRenderer<CuaMaPhap3x3DisplayItem> {
    
    /**
     * Uses the same path as the tile renderer's glow texture, so the item and the placed block
     * share one glow image.
     */
    private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("waifu_of_god", "textures/block/cua_ma_phap_3x3_glow.png");
    
    public CuaMaPhap3x3DisplayItemRenderer() {
        super(new CuaMaPhap3x3DisplayModel());
    }

    @Override
    public RenderType getRenderType(CuaMaPhap3x3DisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
    
    @Override
    public void actuallyRender(PoseStack matrixStack, CuaMaPhap3x3DisplayItem animatable, BakedGeoModel model, RenderType type, MultiBufferSource buffer, VertexConsumer vertexBuilder, boolean isRenderer, float partialTicks, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Runs the base pass with every argument unchanged; only the buffer source and overlay
        // carry over into the glow pass.
        super.actuallyRender(matrixStack, animatable, model, type, buffer, vertexBuilder, isRenderer, partialTicks, packedLight, packedOverlay, red, green, blue, alpha);
        
        // Render phát sáng overlay
        renderGlowLayer(matrixStack, animatable, model, buffer, packedOverlay);
    }
    
    /**
     * Redraws the model with GLOW_TEXTURE at light 15728880 and opaque white, so the layer ignores
     * world light and the caller's tint. It passes isRenderer false and a partial tick of 0 in
     * place of the caller's values.
     */
    private void renderGlowLayer(PoseStack matrixStack, CuaMaPhap3x3DisplayItem animatable, BakedGeoModel model, MultiBufferSource buffer, int packedOverlay) {
        matrixStack.m_85836_();
        
        matrixStack.m_85841_(1.0f, 1.0f, 1.0f);
        
        // Builds the glow type with m_110458_, a different factory from the m_110473_ used for the
        // base pass, then takes its vertex consumer from the shared buffer source.
        RenderType glowRenderType = RenderType.m_110458_(GLOW_TEXTURE);
        VertexConsumer glowBuffer = buffer.m_6299_(glowRenderType);
        
        // Render lại model chỉ với texture phát sáng, sử dụng light = 15728880 (Max Brightness)
        super.actuallyRender(matrixStack, animatable, model, glowRenderType, buffer, glowBuffer, false, 0.0f, 15728880, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
        
        matrixStack.m_85849_();
    }
}
