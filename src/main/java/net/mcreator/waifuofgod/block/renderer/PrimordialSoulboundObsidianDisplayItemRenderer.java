/*
 * Renders the soulbound obsidian display item with GeckoLib in two passes. First comes the normal
 * model with its own texture. Then the same baked model is drawn again with GLOW_TEXTURE, scaled
 * by 1.01. Unlike the matching tile renderer, the glow pass here uses no facing rotation and no
 * offset, only the scale, wrapped between the m_85836_ and m_85849_ calls in renderGlowLayer.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.display.PrimordialSoulboundObsidianDisplayItem;
import net.mcreator.waifuofgod.block.model.PrimordialSoulboundObsidianDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class PrimordialSoulboundObsidianDisplayItemRenderer extends GeoItemRenderer<PrimordialSoulboundObsidianDisplayItem> {

    /**
     * The same texture path as the tile renderer for this block. It is used only by the glow pass.
     */
    private static final ResourceLocation GLOW_TEXTURE =
            new ResourceLocation("waifu_of_god", "textures/block/thien_toa_hon_diet_2.png");

    public PrimordialSoulboundObsidianDisplayItemRenderer() {
        super(new PrimordialSoulboundObsidianDisplayModel());
    }

    @Override
    public RenderType getRenderType(
            PrimordialSoulboundObsidianDisplayItem animatable,
            ResourceLocation texture,
            MultiBufferSource bufferSource,
            float partialTick) {

        // The texture argument is not read. The render type comes from
        // getTextureLocation(animatable) through m_110473_.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    @Override
    public void actuallyRender(
            PoseStack matrixStack,
            PrimordialSoulboundObsidianDisplayItem animatable,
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
     * Called only from actuallyRender, once the main pass is drawn. It redraws the same model and
     * animatable under a different render type.
     */
    private void renderGlowLayer(
            PoseStack matrixStack,
            PrimordialSoulboundObsidianDisplayItem animatable,
            BakedGeoModel model,
            MultiBufferSource buffer,
            int packedOverlay) {

        matrixStack.m_85836_();

        // This scale is the only transform in the glow pass. With no translation before it, the 1%
        // enlargement is taken about the item's current origin.
        matrixStack.m_85841_(1.01f, 1.01f, 1.01f);

        RenderType glowRenderType = RenderType.m_110458_(GLOW_TEXTURE);
        VertexConsumer glowBuffer = buffer.m_6299_(glowRenderType);

        // Light is fixed at 15728880 instead of packedLight, partialTicks is 0, and the colour
        // multipliers are all 1.0. packedOverlay is the only caller value carried over.
        super.actuallyRender(
                matrixStack, animatable, model, glowRenderType, buffer, glowBuffer,
                false, 0.0f, 15728880, packedOverlay,
                1.0f, 1.0f, 1.0f, 1.0f
        );

        // Pairs with the m_85836_ call at the top of this method.
        matrixStack.m_85849_();
    }
}
