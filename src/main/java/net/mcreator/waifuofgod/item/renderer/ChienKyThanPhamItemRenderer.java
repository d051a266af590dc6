/*
 * Draws ChienKyThanPhamItem through GeckoLib in two passes. The first pass draws the base model
 * with the caller's render type, light and tint, and the second draws the same baked model with a
 * render type built from a separate glow texture. m_108829_ records the display context and
 * forwards it to the item instance cached by an earlier actuallyRender call, then delegates to
 * GeoItemRenderer. actuallyRender refreshes that cache and the buffer and render type fields on
 * each run.
 */
package net.mcreator.waifuofgod.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.waifuofgod.item.ChienKyThanPhamItem;
import net.mcreator.waifuofgod.item.model.ChienKyThanPhamItemModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ChienKyThanPhamItemRenderer extends GeoItemRenderer<ChienKyThanPhamItem> {

    private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("waifu_of_god", "textures/entities/chien_ky_than_pham_glow.png");


    protected boolean renderArms = false;
    protected MultiBufferSource currentBuffer;
    protected RenderType renderType;
    /**
     * Overwritten on each m_108829_ call, so it holds the display context of the most recent one.
     */
    public ItemDisplayContext transformType;

    // Field to hold the animatable item instance
    protected ChienKyThanPhamItem animatable;

    private final Set<String> hiddenBones = new HashSet<>();

    private final Set<String> suppressedBones = new HashSet<>();

    /**
     * Ignores the texture argument and passes getTextureLocation(animatable) to
     * RenderType.m_110473_, so the base texture comes from the model lookup.
     */
    @Override
    public RenderType getRenderType(ChienKyThanPhamItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }

    public ChienKyThanPhamItemRenderer() {
        super(new ChienKyThanPhamItemModel());
    }

    private static final float SCALE_RECIPROCAL = 1.0F / 16.0F;

    @Override
    public void m_108829_(ItemStack stack, ItemDisplayContext transformType, PoseStack matrixStack, MultiBufferSource bufferIn, int combinedLightIn, int packedOverlay) {
        this.transformType = transformType;

        // Pass the display context to the last rendered item instance
        if (this.animatable != null) {
            // The field is null until actuallyRender has run once, so the first call skips this;
            // later calls reach the instance from the previous pass.
            this.animatable.getTransformType(transformType);
        }

        // Call parent render method - Geckolib renders the base item
        super.m_108829_(stack, transformType, matrixStack, bufferIn, combinedLightIn, packedOverlay);
    }

    @Override
    public void actuallyRender(
            PoseStack matrixStackIn,
            ChienKyThanPhamItem animatable,
            BakedGeoModel model,
            RenderType type,
            MultiBufferSource renderTypeBuffer,
            com.mojang.blaze3d.vertex.VertexConsumer vertexBuilder,
            boolean isRenderer,
            float partialTicks,
            int packedLightIn,
            int packedOverlayIn,
            float red, float green, float blue, float alpha
    ) {
        currentBuffer = renderTypeBuffer;
        renderType = type;
        this.animatable = animatable;

        // Render the main model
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

        // --- RENDER GLOW LAYER ---
        RenderType glowRenderType = RenderType.m_110473_(GLOW_TEXTURE);
        // Takes a consumer for the glow render type from the same buffer source instead of reusing
        // vertexBuilder, which belongs to the main pass's type.
        VertexConsumer glowBuffer = renderTypeBuffer.m_6299_(glowRenderType);

        // Reuses the pose stack and baked model so the glow texture lines up with the base
        // geometry, with fixed light and white, opaque colour in place of packedLightIn and the
        // caller's tint.
        super.actuallyRender(
                matrixStackIn,
                animatable,
                model,
                glowRenderType,
                renderTypeBuffer,
                glowBuffer,
                isRenderer,
                partialTicks,
                0xF000F0, // Full brightness
                packedOverlayIn,
                1f, 1f, 1f, 1f
        );

        // Clears renderArms after both passes, so a true value lasts for at most one
        // actuallyRender call.
        if (this.renderArms) {
            this.renderArms = false;
        }
    }

    @Override
    public ResourceLocation getTextureLocation(ChienKyThanPhamItem instance) {
        return super.getTextureLocation(instance);
    }
}
