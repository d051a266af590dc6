/*
 * Renders the conjuring sphere display item with GeckoLib in two passes. The first is the normal
 * model with its own texture and the caller's light and colours. The second redraws the same baked
 * model with GLOW_TEXTURE, scaled uniformly by 1.01. Unlike the tile renderer for this block, it
 * uses no blockstate rotation or offset. The scale is bracketed by the m_85836_ and m_85849_ calls
 * inside renderGlowLayer.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.display.PrimordialVoidstoneConjuringSphereDisplayItem;
import net.mcreator.waifuofgod.block.model.PrimordialVoidstoneConjuringSphereDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class PrimordialVoidstoneConjuringSphereDisplayItemRenderer extends GeoItemRenderer<PrimordialVoidstoneConjuringSphereDisplayItem> {

    /**
     * The same glow texture path as the sphere's tile renderer. Only renderGlowLayer reads it.
     */
    private static final ResourceLocation GLOW_TEXTURE =
            new ResourceLocation("waifu_of_god", "textures/block/hu_am_so_cau_2.png");

    public PrimordialVoidstoneConjuringSphereDisplayItemRenderer() {
        super(new PrimordialVoidstoneConjuringSphereDisplayModel());
    }

    @Override
    public RenderType getRenderType(
            PrimordialVoidstoneConjuringSphereDisplayItem animatable,
            ResourceLocation texture,
            MultiBufferSource bufferSource,
            float partialTick) {

        // Does not use the texture parameter. The render type is built by passing
        // getTextureLocation(animatable) to m_110473_.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    @Override
    public void actuallyRender(
            PoseStack matrixStack,
            PrimordialVoidstoneConjuringSphereDisplayItem animatable,
            BakedGeoModel model,
            RenderType type,
            MultiBufferSource buffer,
            VertexConsumer vertexBuilder,
            boolean isRenderer,
            float partialTicks,
            int packedLight,
            int packedOverlay,
            float red,
            float green,
            float blue,
            float alpha) {

        // Render the main model first
        super.actuallyRender(
                matrixStack, animatable, model, type, buffer, vertexBuilder, isRenderer, partialTicks,
                packedLight, packedOverlay, red, green, blue, alpha
        );

        // Render the glow layer on top of the main model
        renderGlowLayer(matrixStack, animatable, model, buffer, packedOverlay);
    }

    /**
     * Called only from actuallyRender, once the main pass is drawn. It uses the same model and
     * animatable with the glow render type.
     */
    private void renderGlowLayer(
            PoseStack matrixStack,
            PrimordialVoidstoneConjuringSphereDisplayItem animatable,
            BakedGeoModel model,
            MultiBufferSource buffer,
            int packedOverlay) {

        matrixStack.m_85836_();

        // The only transform in this glow pass. Without a translation, the 1.01 enlargement is
        // measured from the item's current origin.
        matrixStack.m_85841_(1.01f, 1.01f, 1.01f);

        RenderType glowRenderType = RenderType.m_110458_(GLOW_TEXTURE);
        VertexConsumer glowBuffer = buffer.m_6299_(glowRenderType);

        // Replaces packedLight with the constant 15728880, partialTicks with 0, and every colour
        // multiplier with 1.0. Only packedOverlay comes from the caller.
        super.actuallyRender(
                matrixStack, animatable, model, glowRenderType, buffer, glowBuffer,
                false, 0.0f, 15728880, packedOverlay,
                1.0f, 1.0f, 1.0f, 1.0f
        );

        // Pairs with the m_85836_ call that opens this method.
        matrixStack.m_85849_();
    }
}
