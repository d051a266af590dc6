/*
 * Draws a GeckoLib item model in two passes. actuallyRender first lets the base class render it
 * with the item's own texture via getRenderType. renderGlowLayer then redraws the same baked model
 * with GLOW_TEXTURE, a 1.01 factor on each axis, a fixed light value and opaque white. The glow
 * pass reads no state from the item and applies no rotation or offset, only the factors.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.display.PrimordialBlazingStarstoneDisplayItem;
import net.mcreator.waifuofgod.block.model.PrimordialBlazingStarstoneDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class PrimordialBlazingStarstoneDisplayItemRenderer extends GeoItemRenderer<PrimordialBlazingStarstoneDisplayItem> {
    
    private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation(
            "waifu_of_god",
            "textures/block/hoa_vu_luu_tinh_2.png"
    );
    
    public PrimordialBlazingStarstoneDisplayItemRenderer() {
        super(new PrimordialBlazingStarstoneDisplayModel());
    }
    
    @Override
    public RenderType getRenderType(PrimordialBlazingStarstoneDisplayItem animatable, ResourceLocation texture,
            MultiBufferSource bufferSource, float partialTick) {
        // texture and bufferSource are not used; the texture always comes from
        // getTextureLocation(animatable).
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
    
    /**
     * Order matters here: the normal draw runs first with the caller's values, and the glow layer
     * is drawn over it afterwards.
     */
    @Override
    public void actuallyRender(PoseStack matrixStack, PrimordialBlazingStarstoneDisplayItem animatable, BakedGeoModel model,
            RenderType type, MultiBufferSource buffer, VertexConsumer vertexBuilder, boolean isRenderer, float partialTicks,
            int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        
        // Render texture gốc
        super.actuallyRender(matrixStack, animatable, model, type, buffer, vertexBuilder,
                isRenderer, partialTicks, packedLight, packedOverlay, red, green, blue, alpha);
        
        // Render lớp phát sáng
        renderGlowLayer(matrixStack, animatable, model, buffer, packedOverlay);
    }
    
    private void renderGlowLayer(PoseStack matrixStack, PrimordialBlazingStarstoneDisplayItem animatable, BakedGeoModel model,
            MultiBufferSource buffer, int packedOverlay) {
        
        // Matched by m_85849_ at the end of renderGlowLayer; the 1.01 factors must stay between
        // the two.
        matrixStack.m_85836_();
        
        // Scale nhẹ để lớp phát sáng to hơn chút
        matrixStack.m_85841_(1.01f, 1.01f, 1.01f);
        
        // Render với texture phát sáng và full bright
        RenderType glowRenderType = RenderType.m_110458_(GLOW_TEXTURE);
        // The glow RenderType comes from m_110458_, not from the m_110473_ factory that
        // getRenderType uses. Its consumer is fetched from the same buffer source as the main
        // pass.
        VertexConsumer glowBuffer = buffer.m_6299_(glowRenderType);
        
        // Calls super rather than this, because this class's actuallyRender would run
        // renderGlowLayer again without end. 15728880 replaces the caller's packedLight, and
        // partial tick is fixed at 0.
        super.actuallyRender(matrixStack, animatable, model, glowRenderType, buffer, glowBuffer,
                false, 0f, 15728880, packedOverlay, 1f, 1f, 1f, 1.0f);
        
        matrixStack.m_85849_();
    }
}
