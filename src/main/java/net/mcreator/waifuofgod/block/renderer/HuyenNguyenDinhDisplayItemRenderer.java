/*
 * Renders the HuyenNguyenDinh display item in two GeckoLib passes over one baked model. The first
 * is a normal pass with the model's texture, followed by a glow pass with a fixed glow texture at
 * full brightness. The glow pass is wrapped in a pose save and restore, so the stack returns to
 * the state the base pass left.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.display.HuyenNguyenDinhDisplayItem;
import net.mcreator.waifuofgod.block.model.HuyenNguyenDinhDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class HuyenNguyenDinhDisplayItemRenderer extends GeoItemRenderer<HuyenNguyenDinhDisplayItem> {
    /**
     * Points at the fixed glow image used only by the second pass; the base pass still takes its
     * texture from the model.
     */
    private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("waifu_of_god", "textures/block/huyen_nguyen_dinh_glow.png");
    
    public HuyenNguyenDinhDisplayItemRenderer() {
        super(new HuyenNguyenDinhDisplayModel());
    }

    @Override
    public RenderType getRenderType(HuyenNguyenDinhDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
    
    @Override
    public void actuallyRender(PoseStack matrixStack, HuyenNguyenDinhDisplayItem animatable, BakedGeoModel model, RenderType type, MultiBufferSource buffer, VertexConsumer vertexBuilder, boolean isRenderer, float partialTicks, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        super.actuallyRender(matrixStack, animatable, model, type, buffer, vertexBuilder, isRenderer, partialTicks, packedLight, packedOverlay, red, green, blue, alpha);
        // Runs after the base pass and reuses its model and buffer source, but not its light or
        // tint.
        renderGlowLayer(matrixStack, animatable, model, buffer, packedOverlay);
    }
    
    /**
     * Redraws the model with GLOW_TEXTURE at light 15728880 and opaque white, so world light and
     * the caller's color do not dim or tint the glow; isRenderer false and partial tick 0 replace
     * the caller's values.
     */
    private void renderGlowLayer(PoseStack matrixStack, HuyenNguyenDinhDisplayItem animatable, BakedGeoModel model, MultiBufferSource buffer, int packedOverlay) {
        matrixStack.m_85836_();
        matrixStack.m_85841_(1.0f, 1.0f, 1.0f);
        // Uses m_110458_ for the glow type rather than the m_110473_ used by getRenderType.
        RenderType glowRenderType = RenderType.m_110458_(GLOW_TEXTURE);
        VertexConsumer glowBuffer = buffer.m_6299_(glowRenderType);
        super.actuallyRender(matrixStack, animatable, model, glowRenderType, buffer, glowBuffer, false, 0.0f, 15728880, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
        matrixStack.m_85849_();
    }
}
