/*
 * Draws HoaHanSongCucKiemItem through GeckoLib in two passes: first the model with the item's own
 * texture, then the same posed geometry again with a separate glow texture. The item entry point
 * m_108829_ records the display context before it delegates. actuallyRender stores the buffer
 * source, render type and item in fields before it issues both passes. No bone-level override
 * exists here, so the hidden-bone sets and SCALE_RECIPROCAL are not read in this class.
 */
package net.mcreator.waifuofgod.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.waifuofgod.item.HoaHanSongCucKiemItem;
import net.mcreator.waifuofgod.item.model.HoaHanSongCucKiemItemModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class HoaHanSongCucKiemItemRenderer extends GeoItemRenderer<HoaHanSongCucKiemItem> {

    /**
     * Texture for the second pass, laid over exactly the same geometry as the first.
     */
    private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("waifu_of_god", "textures/item/hoa_han_song_cuc_kiem_glow.png");
    private static final float SCALE_RECIPROCAL = 1/16f;
    public HoaHanSongCucKiemItemRenderer() {
        super(new HoaHanSongCucKiemItemModel());
    }

    @Override
    public RenderType getRenderType(HoaHanSongCucKiemItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Ignores the texture argument and builds the type from getTextureLocation, so the first
        // pass uses the item's own texture.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    /**
     * Cleared after every actuallyRender, so a true value does not outlast one render.
     */
    protected boolean renderArms = false;
    protected MultiBufferSource currentBuffer;
    protected RenderType renderType;
    /**
     * Display context of the latest m_108829_ call. It is null until the first call.
     */
    public ItemDisplayContext transformType;
    /**
     * Item from the latest actuallyRender call. It is null until the first render.
     */
    protected HoaHanSongCucKiemItem animatable;
    private final Set<String> hiddenBones   = new HashSet<>();
    private final Set<String> suppressedBones = new HashSet<>();

    @Override
    public void m_108829_(ItemStack stack,
                          ItemDisplayContext transformType,
                          PoseStack matrixStack,
                          MultiBufferSource bufferIn,
                          int combinedLightIn,
                          int packedOverlayIn) {

        // Recorded before the super call so that it applies to the render that call triggers.
        this.transformType = transformType;

        // On the first frame no item has been stored yet, so getTransformType is not called.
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
                               HoaHanSongCucKiemItem animatable,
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

        // Assigned before the first pass so that code running during the super calls can read this
        // frame's values.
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


        // The glow buffer comes from the same buffer source as the main pass.
        RenderType glowRenderType = RenderType.m_110473_(GLOW_TEXTURE);

        // The second pass uses 15728880 (0xF000F0), that is 240 = 15 << 4 in both the block and
        // sky halves, and opaque white colour. The glow is therefore unaffected by packedLightIn
        // or the caller's colour.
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

        // The flag is reset once both passes are done.
        if (renderArms) {
            this.renderArms = false;
        }
    }

    @Override
    public ResourceLocation getTextureLocation(HoaHanSongCucKiemItem instance) {
        // Returns the parent's texture location, which getRenderType uses for the first pass.
        return super.getTextureLocation(instance);
    }
}
