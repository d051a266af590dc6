/*
 * Draws a GeckoLib item model in two passes: the base model with the animatable's texture, then
 * the same baked model again with a fixed glow texture. actuallyRender runs the inherited pass
 * first and then renderGlowLayer, which gets its own render type and vertex consumer from the
 * buffer source and calls the superclass pass again so the glow sits on top.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.display.CuaMaPhapDong3x3DisplayItem;
import net.mcreator.waifuofgod.block.model.CuaMaPhapDong3x3DisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class CuaMaPhapDong3x3DisplayItemRenderer extends GeoItemRenderer<CuaMaPhapDong3x3DisplayItem> {

    /**
     * This is the same path the 3x3 block renderers in this package use, so the item and the
     * placed block glow alike. It is drawn on the same baked model, so its UV layout must match
     * the base texture.
     */
    private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation(
        "waifu_of_god",
        "textures/block/cua_ma_phap_3x3_glow.png"
    );

    public CuaMaPhapDong3x3DisplayItemRenderer() {
        super(new CuaMaPhapDong3x3DisplayModel());
    }

    @Override
    public RenderType getRenderType(CuaMaPhapDong3x3DisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture argument is ignored. The base type is built by m_110473_ from
        // getTextureLocation, while the glow uses m_110458_.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    @Override
    public void actuallyRender(PoseStack poseStack, CuaMaPhapDong3x3DisplayItem animatable, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Render base model
        super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
        
        // Render glow layer
        renderGlowLayer(poseStack, animatable, model, bufferSource, packedOverlay);
    }

    private void renderGlowLayer(PoseStack poseStack, CuaMaPhapDong3x3DisplayItem animatable, BakedGeoModel model, MultiBufferSource bufferSource, int packedOverlay) {
        poseStack.m_85836_();
        
        // Same scale as the base model
        poseStack.m_85841_(1.0f, 1.0f, 1.0f);
        
        RenderType glowRenderType = RenderType.m_110458_(GLOW_TEXTURE);
        VertexConsumer glowBuffer = bufferSource.m_6299_(glowRenderType);
        
        // This calls the superclass pass so the override does not recurse into renderGlowLayer.
        // The fixed 0xF000F0 light and the 1.0 tint replace the incoming packedLight and colours,
        // so the glow looks the same in any lighting.
        super.actuallyRender(poseStack, animatable, model, glowRenderType, bufferSource, glowBuffer, false, 0, 0xF000F0, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
        
        poseStack.m_85849_();
    }
}
