/*
 * Draws HoaLinhKiemItem through GeckoLib in two passes: first the model with the texture from
 * HoaLinhKiemItemModel, then the same posed geometry with a separate glow texture. The item entry
 * point m_108829_ records the display context before it delegates. actuallyRender keeps the buffer
 * source, render type and item in fields and then issues both passes. With no bone-level override
 * here, the hidden-bone sets and SCALE_RECIPROCAL are not consulted in this class.
 */
package net.mcreator.waifuofgod.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.waifuofgod.item.HoaLinhKiemItem;
import net.mcreator.waifuofgod.item.model.HoaLinhKiemItemModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class HoaLinhKiemItemRenderer extends GeoItemRenderer<HoaLinhKiemItem> {

    /**
     * Glow texture for the second pass, drawn over the same geometry as the first.
     */
    private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("waifu_of_god", "textures/item/liet_viem_kiem_glow.png");
    private static final float SCALE_RECIPROCAL = 1/16f;
    public HoaLinhKiemItemRenderer() {
        super(new HoaLinhKiemItemModel());
    }

    @Override
    public RenderType getRenderType(HoaLinhKiemItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The render type comes from getTextureLocation rather than the texture argument, so the
        // first pass shows the item's own texture.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    /**
     * Set back to false at the end of every actuallyRender.
     */
    protected boolean renderArms = false;
    protected MultiBufferSource currentBuffer;
    protected RenderType renderType;
    /**
     * Display context saved by the latest m_108829_ call. It is null before any call.
     */
    public ItemDisplayContext transformType;
    /**
     * Item saved by the latest actuallyRender. It is null before the first render.
     */
    protected HoaLinhKiemItem animatable;
    private final Set<String> hiddenBones   = new HashSet<>();
    private final Set<String> suppressedBones = new HashSet<>();

    @Override
    public void m_108829_(ItemStack stack,
                          ItemDisplayContext transformType,
                          PoseStack matrixStack,
                          MultiBufferSource bufferIn,
                          int combinedLightIn,
                          int packedOverlayIn) {

        // Stored ahead of the super call so that it matches the render the call starts.
        this.transformType = transformType;

        // Until actuallyRender has run once, no item is stored, so this call is skipped on the
        // first frame.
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
                               HoaLinhKiemItem animatable,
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

        // Set before drawing so that the values in these fields belong to the current frame during
        // both passes.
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


        // The glow pass gets its consumer from the same buffer source as the first pass.
        RenderType glowRenderType = RenderType.m_110473_(GLOW_TEXTURE);

        // The second pass uses 15728880 (0xF000F0), which packs 15 << 4 = 240 into both the block
        // and sky halves, and opaque white. The glow therefore ignores scene light and the
        // caller's tint.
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

        // Cleared only after both passes have been issued.
        if (renderArms) {
            this.renderArms = false;
        }
    }

    @Override
    public ResourceLocation getTextureLocation(HoaLinhKiemItem instance) {
        // Returns the parent's texture location, which getRenderType uses for the first pass.
        return super.getTextureLocation(instance);
    }
}
