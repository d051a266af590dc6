/*
 * Draws a GeckoLib item model in two passes: the base model with the animatable's texture, then
 * the same baked model again with one fixed glow texture. actuallyRender runs the inherited pass
 * and then renderGlowLayer, which fetches a separate render type and vertex consumer and calls the
 * superclass pass again so the glow is laid over the base.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.display.DaiDienDinhDisplayItem;
import net.mcreator.waifuofgod.block.model.DaiDienDinhDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class DaiDienDinhDisplayItemRenderer extends GeoItemRenderer<DaiDienDinhDisplayItem> {

    /**
     * Only this single glow frame is used. It is drawn on the same baked model as the base, so its
     * UV layout has to match the base texture.
     */
    private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("waifu_of_god", 
        "textures/block/dai_dien_dinh_glow_1.png");

    public DaiDienDinhDisplayItemRenderer() {
        super(new DaiDienDinhDisplayModel());
    }

    @Override
    public RenderType getRenderType(DaiDienDinhDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture argument is ignored. The base type is built by m_110473_ from
        // getTextureLocation, while the glow uses m_110458_.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    @Override
    public void actuallyRender(PoseStack matrixStack, DaiDienDinhDisplayItem animatable, BakedGeoModel model, RenderType type, MultiBufferSource buffer, VertexConsumer vertexBuilder, boolean isRenderer, float partialTicks, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Render base model
        super.actuallyRender(matrixStack, animatable, model, type, buffer, vertexBuilder, isRenderer, partialTicks, packedLight, packedOverlay, red, green, blue, alpha);
        
        // Render glow layer
        renderGlowLayer(matrixStack, animatable, model, buffer, packedOverlay);
    }

    private void renderGlowLayer(PoseStack matrixStack, DaiDienDinhDisplayItem animatable, BakedGeoModel model, MultiBufferSource buffer, int packedOverlay) {
        matrixStack.m_85836_();
        
        // Glow texture follows the same scale as the base model (no additional scale)
        matrixStack.m_85841_(1.0f, 1.0f, 1.0f);
        
        RenderType glowRenderType = RenderType.m_110458_(GLOW_TEXTURE);
        VertexConsumer glowBuffer = buffer.m_6299_(glowRenderType);
        
        // This calls super.actuallyRender instead of the override, which would call
        // renderGlowLayer again without end. The fixed 0xF000F0 light and the 1.0 tint replace the
        // incoming packedLight and colours, so the glow does not vary with lighting or tint.
        super.actuallyRender(matrixStack, animatable, model, glowRenderType, buffer, glowBuffer, false, 0, 0xF000F0, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
        
        matrixStack.m_85849_();
    }
}
