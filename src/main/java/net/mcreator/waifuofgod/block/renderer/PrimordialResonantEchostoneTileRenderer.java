/*
 * Draws the echostone block's GeckoLib model in two passes on each render call. The first pass
 * goes through GeckoLib's actuallyRender with the caller's render type, light and colours. The
 * second pass, renderGlowLayer, draws the same baked model again with GLOW_TEXTURE. Before that
 * draw it reads the block's horizontal facing from its block state, turns the pose stack to match,
 * then applies a small shift and a 1.01 scale. Every pose-stack change for the glow sits between
 * the m_85836_ and m_85849_ calls that open and close renderGlowLayer.
 */
package net.mcreator.waifuofgod.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.block.entity.PrimordialResonantEchostoneTileEntity;
import net.mcreator.waifuofgod.block.model.PrimordialResonantEchostoneBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.joml.Quaternionf;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class PrimordialResonantEchostoneTileRenderer extends GeoBlockRenderer<PrimordialResonantEchostoneTileEntity> {

    /**
     * Used only by the glow pass; the main pass takes its texture from getTextureLocation instead.
     */
    private static final ResourceLocation GLOW_TEXTURE =
            new ResourceLocation("waifu_of_god", "textures/block/am_ba_chan_kinh_2.png");

    public PrimordialResonantEchostoneTileRenderer() {
        super(new PrimordialResonantEchostoneBlockModel());
    }

    @Override
    public RenderType getRenderType(
            PrimordialResonantEchostoneTileEntity animatable,
            ResourceLocation texture,
            MultiBufferSource bufferSource,
            float partialTick) {

        // The texture parameter is ignored here, and the render type is built by passing
        // getTextureLocation(animatable) to m_110473_.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    @Override
    public boolean m_5932_(PrimordialResonantEchostoneTileEntity animatable) {
        // Returns true for every entity, whatever its state.
        return true;
    }

    public int m_142163_() {
        // A fixed constant with no per-entity logic.
        return 512;
    }

    @Override
    public void actuallyRender(
            PoseStack matrixStackIn,
            PrimordialResonantEchostoneTileEntity animatable,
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

        // Render the main model first
        super.actuallyRender(
                matrixStackIn, animatable, model, type, renderTypeBuffer, vertexBuilder, isRenderer, partialTicks,
                packedLightIn, packedOverlayIn, red, green, blue, alpha
        );

        // Render the glow layer on top of the main model
        renderGlowLayer(matrixStackIn, animatable, model, renderTypeBuffer, packedOverlayIn);
    }

    /**
     * Runs only from actuallyRender, after the main model has already been sent to the same buffer
     * source, so the glow copy is added after it.
     */
    private void renderGlowLayer(
            PoseStack matrixStackIn,
            PrimordialResonantEchostoneTileEntity animatable,
            BakedGeoModel model,
            MultiBufferSource renderTypeBuffer,
            int packedOverlayIn) {

        matrixStackIn.m_85836_();

        // Match the rotation of the main model based on blockstate
        BlockState blockState = animatable.m_58900_();
        // Reads f_61374_ from the block state. The switch below has no default case, so any value
        // other than the four listed leaves the stack unrotated.
        Direction direction = blockState.m_61143_(BlockStateProperties.f_61374_);

        // Rotate around Y according to the horizontal facing
        switch (direction) {
            case NORTH:
                // NORTH turns by 0 and keeps the model's base orientation. The other cases convert
                // degrees to radians: SOUTH 180 gives about 3.1416, WEST -90 about -1.5708, and
                // EAST 90 about 1.5708.
                matrixStackIn.m_252781_(new Quaternionf().rotationY(0.0f));
                break;
            case SOUTH:
                matrixStackIn.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(180.0f)));
                break;
            case WEST:
                matrixStackIn.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(-90.0f)));
                break;
            case EAST:
                matrixStackIn.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(90.0f)));
                break;
        }

        // Slight offset & scale for the glow surface only
        matrixStackIn.m_85837_(-0.505, 0.0, -0.505);
        // The rotation above is applied first, so the -0.505 X/Z shift is taken in the rotated
        // frame. The 1.01 factor then enlarges the glow copy by 1% on every axis.
        matrixStackIn.m_85841_(1.01f, 1.01f, 1.01f);

        // Uses the m_110458_ factory with GLOW_TEXTURE, unlike the main pass's m_110473_. The
        // vertex consumer comes from the same buffer source, looked up for this render type.
        RenderType glowRenderType = RenderType.m_110458_(GLOW_TEXTURE);
        VertexConsumer glowBuffer = renderTypeBuffer.m_6299_(glowRenderType);

        // isRenderer is false and partialTicks is 0. Light is the constant 15728880 rather than
        // packedLightIn, and all four colour multipliers are 1.0 rather than the caller's values.
        // Only packedOverlayIn is passed through unchanged.
        super.actuallyRender(
                matrixStackIn, animatable, model, glowRenderType, renderTypeBuffer, glowBuffer,
                false, 0.0f, 15728880, packedOverlayIn,
                1.0f, 1.0f, 1.0f, 1.0f
        );

        matrixStackIn.m_85849_();
    }
}
