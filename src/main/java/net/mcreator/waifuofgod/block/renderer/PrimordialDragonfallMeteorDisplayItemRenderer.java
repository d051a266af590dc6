/*
 * Draws a GeckoLib display item with its own texture, then draws the same baked model again with
 * GLOW_TEXTURE. The glow pass, in renderGlowLayer, applies only the 1.01 factors on the shared
 * PoseStack, between m_85836_ and m_85849_. It draws at fixed light 15728880 and opaque white
 * regardless of the caller's values.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.display.PrimordialDragonfallMeteorDisplayItem;
import net.mcreator.waifuofgod.block.model.PrimordialDragonfallMeteorDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class PrimordialDragonfallMeteorDisplayItemRenderer extends GeoItemRenderer<PrimordialDragonfallMeteorDisplayItem> {
    
    private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation(
            "waifu_of_god",
            "textures/block/long_quyen_huy_thien_2.png"
    );
    
    public PrimordialDragonfallMeteorDisplayItemRenderer() {
        super(new PrimordialDragonfallMeteorDisplayModel());
    }
    
    @Override
    public RenderType getRenderType(PrimordialDragonfallMeteorDisplayItem animatable, ResourceLocation texture,
            MultiBufferSource bufferSource, float partialTick) {
        // The texture argument is unused; the main-pass texture is resolved from the animatable
        // itself.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
    
    @Override
    public void actuallyRender(PoseStack matrixStack, PrimordialDragonfallMeteorDisplayItem animatable, BakedGeoModel model,
            RenderType type, MultiBufferSource buffer, VertexConsumer vertexBuilder, boolean isRenderer, float partialTicks,
            int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        
        // Runs before renderGlowLayer, with every argument forwarded unchanged.
        super.actuallyRender(matrixStack, animatable, model, type, buffer, vertexBuilder,
                isRenderer, partialTicks, packedLight, packedOverlay, red, green, blue, alpha);
        
        renderGlowLayer(matrixStack, animatable, model, buffer, packedOverlay);
    }
    
    private void renderGlowLayer(PoseStack matrixStack, PrimordialDragonfallMeteorDisplayItem animatable, BakedGeoModel model,
            MultiBufferSource buffer, int packedOverlay) {
        
        matrixStack.m_85836_();
        // All three axes get the same 1.01 factor, with no offset or rotation before it.
        matrixStack.m_85841_(1.01f, 1.01f, 1.01f);
        
        RenderType glowRenderType = RenderType.m_110458_(GLOW_TEXTURE);
        VertexConsumer glowBuffer = buffer.m_6299_(glowRenderType);
        
        // Goes through super so that this class's actuallyRender, which calls renderGlowLayer, is
        // not re-entered. Partial tick 0 and false are passed instead of the caller's values.
        super.actuallyRender(matrixStack, animatable, model, glowRenderType, buffer, glowBuffer,
                false, 0f, 15728880, packedOverlay, 1f, 1f, 1f, 1.0f);
        
        matrixStack.m_85849_();
    }
}
