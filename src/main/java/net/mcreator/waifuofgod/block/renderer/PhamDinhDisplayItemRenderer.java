/*
 * Draws the PhamDinh display item with GeckoLib in two passes. actuallyRender first draws the base
 * model with the caller's render type, light and colour. renderGlowLayer then draws the same baked
 * model over it with the glow texture, a different RenderType factory, the constant light 15728880
 * and colour 1.0 on every channel. The glow pass keeps its matrix changes between a matching
 * m_85836_ and m_85849_ pair.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.display.PhamDinhDisplayItem;
import net.mcreator.waifuofgod.block.model.PhamDinhDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class PhamDinhDisplayItemRenderer extends GeoItemRenderer<PhamDinhDisplayItem> {
    
    // Phạm Đỉnh Glow texture
    private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("waifu_of_god", "textures/block/pham_dinh_block_glow_1.png");

    public PhamDinhDisplayItemRenderer() {
        super(new PhamDinhDisplayModel());
    }

    @Override
    public RenderType getRenderType(PhamDinhDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Only getTextureLocation(animatable) decides the result; the texture, bufferSource and
        // partialTick arguments are not read.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
    
    @Override
    public void actuallyRender(PoseStack matrixStack, PhamDinhDisplayItem animatable, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Render base model first
        super.actuallyRender(matrixStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
        
        // Render glow layer on top with full brightness
        renderGlowLayer(matrixStack, animatable, model, bufferSource, packedOverlay);
    }
    
    private void renderGlowLayer(PoseStack matrixStack, PhamDinhDisplayItem animatable, BakedGeoModel model, 
                               MultiBufferSource bufferSource, int packedOverlay) {
        matrixStack.m_85836_();
        
        // Same scale as the base model
        float scale = 1.0f;
        matrixStack.m_85841_(scale, scale, scale);
        
        RenderType glowRenderType = RenderType.m_110458_(GLOW_TEXTURE);
        // The buffer comes from bufferSource for glowRenderType rather than reusing the caller's
        // buffer. The call below goes to super rather than this, so the glow pass does not
        // re-enter this override and start another glow layer.
        VertexConsumer glowBuffer = bufferSource.m_6299_(glowRenderType);
        
        // Render glow with full brightness
        super.actuallyRender(matrixStack, animatable, model, glowRenderType, bufferSource, glowBuffer, false, 0f, 
                15728880, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
        
        matrixStack.m_85849_();
    }
}
