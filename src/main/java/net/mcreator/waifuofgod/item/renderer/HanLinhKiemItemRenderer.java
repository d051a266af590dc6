/*
 * Draws HanLinhKiemItem through GeckoLib in two passes: first the model with the texture supplied
 * by HanLinhKiemItemModel, then the same posed geometry with a separate glow texture. The item
 * entry point m_108829_ records the display context before it delegates. actuallyRender saves the
 * buffer source, render type and item in fields before it draws. No bone-level override exists
 * here, so the hidden-bone sets and SCALE_RECIPROCAL are not consulted in this class.
 */
package net.mcreator.waifuofgod.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.waifuofgod.item.HanLinhKiemItem;
import net.mcreator.waifuofgod.item.model.HanLinhKiemItemModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class HanLinhKiemItemRenderer extends GeoItemRenderer<HanLinhKiemItem> {

    /**
     * Glow texture drawn in the second pass over the same geometry as the first.
     */
    private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("waifu_of_god", "textures/item/bang_tam_kiem_glow.png");
    private static final float SCALE_RECIPROCAL = 1/16f;
    public HanLinhKiemItemRenderer() {
        super(new HanLinhKiemItemModel());
    }

    @Override
    public RenderType getRenderType(HanLinhKiemItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Built from the model's texture location. The texture argument is not used, so the first
        // pass always uses the item's own texture.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    /**
     * Reset to false at the end of each actuallyRender.
     */
    protected boolean renderArms = false;
    protected MultiBufferSource currentBuffer;
    protected RenderType renderType;
    /**
     * Display context of the most recent m_108829_ call, or null before the first call.
     */
    public ItemDisplayContext transformType;
    /**
     * Item saved by the most recent actuallyRender call. It is null before the first render.
     */
    protected HanLinhKiemItem animatable;
    private final Set<String> hiddenBones   = new HashSet<>();
    private final Set<String> suppressedBones = new HashSet<>();

    @Override
    public void m_108829_(ItemStack stack,
                          ItemDisplayContext transformType,
                          PoseStack matrixStack,
                          MultiBufferSource bufferIn,
                          int combinedLightIn,
                          int packedOverlayIn) {

        // Saved before the super call so that it is current for the render that super starts.
        this.transformType = transformType;

        // Skipped until actuallyRender has stored an item, so the first frame does not call
        // getTransformType.
        if (animatable != null) {
            animatable.getTransformType(transformType);
        }

        super.m_108829_(
                stack,
                transformType,
                matrixStack,
                bufferIn,
                combinedLightIn,
                packedOverlayIn
        );
    }


    @Override
    public void actuallyRender(PoseStack matrixStackIn,
                               HanLinhKiemItem animatable,
                               BakedGeoModel model,
                               RenderType type,
                               MultiBufferSource renderTypeBuffer,
                               VertexConsumer vertexBuilder,
                               boolean isRenderer,
                               float partialTicks,
                               int packedLightIn,
                               int packedOverlayIn,
                               float red,
                               float green,
                               float blue,
                               float alpha) {

        // Saved before drawing so that anything reading these fields during the super pass sees
        // this frame's values.
        this.currentBuffer = renderTypeBuffer;
        this.renderType = type;
        this.animatable = animatable;

        super.actuallyRender(
                matrixStackIn,
                animatable,
                model,
                type,
                renderTypeBuffer,
                vertexBuilder,
                isRenderer,
                partialTicks,
                packedLightIn,
                packedOverlayIn,
                red, green, blue, alpha
        );


        // The glow type is requested from the same buffer source used by the first pass.
        RenderType glowRenderType = RenderType.m_110473_(GLOW_TEXTURE);

        // The second pass uses 15728880 (0xF000F0), which is light level 15 << 4 = 240 in both
        // halves, and fixed opaque white. Scene light and the caller's tint therefore do not
        // affect the glow.
        VertexConsumer glowBuffer = renderTypeBuffer.m_6299_(glowRenderType);

        // second pass with the glow texture at full brightness
        super.actuallyRender(
                matrixStackIn,
                animatable,
                model,
                glowRenderType,
                renderTypeBuffer,
                glowBuffer,
                isRenderer,
                partialTicks,
                15728880,
                packedOverlayIn,
                1.0f, 1.0f, 1.0f, 1f
        );

        // The flag is cleared only after both passes have run.
        if (renderArms) {
            this.renderArms = false;
        }
    }

    @Override
    public ResourceLocation getTextureLocation(HanLinhKiemItem instance) {
        // Returns the parent's texture location, which drives the first-pass render type.
        return super.getTextureLocation(instance);
    }
}
